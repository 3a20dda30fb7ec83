/*
 * Exercises the settings-related screens end to end against the test backend. Each test logs in,
 * opens a screen through the Me tab or by launching it directly, and taps its controls. It then
 * checks the outcome, often on the server side through the app's own service calls awaited
 * synchronously. settingsFromTheMeTab reaches the settings screen the way a user would, and
 * firstSwitch reads the user's first personal switch back from the server.
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.PersonalSwitchServiceImpl;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsJobTest extends PartyJobTestBase {

    /** The settings screen as the Me tab's "Settings" entry opens it. */
    private PPSettingNewActivity settingsFromTheMeTab() {
        loginPastSplash(PHONE_1);
        View me = meTab(mainScreen());
        assertTrue(me.findViewById(R.id.new_setting_icons_list).getHeight() > 0); // the grid is drawn
        // tapFor yields the intent that the entry's tap starts, and launch builds the settings
        // activity from it.
        return launch(PPSettingNewActivity.class, tapFor(meEntry(me, R.string.fragment_mine_layout_setting)));
    }

    @Test
    public void roomNotificationsAreSwitchedOffFromTheSettings() {
        PPSettingNewActivity settings = settingsFromTheMeTab();
        // The ssId is read while logged in, so the final account lookup targets this user.
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPMessageSwitchActivity switches = launch(PPMessageSwitchActivity.class, tapFor(settings.findViewById(R.id.llMsgSwitch)));
        View notify = switches.findViewById(R.id.iv_room_notify);
        assertTrue(notify.isSelected());
        tap(notify);
        // The icon's selected state flips only once the screen has handled the tap, so it is
        // polled rather than read at once.
        idleUntil(() -> !notify.isSelected());
        UserDomain onServer = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(ssId, cb));
        // The server stores notifications switched off as screenNotice 1 on the account.
        assertEquals(1, onServer.getScreenNotice());
    }

    @Test
    public void theSettingsToggleStaysAsTapped() {
        loginAs(PHONE_1, PASSWORD);
        PPSettingNewActivity settings = launch(PPSettingNewActivity.class, null);
        ToggleButton toggle = settings.findViewById(R.id.tb_state);
        // Both must hold before the tap: the switch info has loaded and the toggle shows on.
        // Otherwise the tap could race the first load and be overwritten by it.
        idleUntil(() -> field(settings, "switchInfo") != null && toggle.isChecked());
        tap(scrollTo(toggle));
        // the screen reads the switch again once the server took it
        idleUntil(() -> ((PersonalSwitchInfoDomain) field(settings, "switchInfo")).getState() == 2);
        // This is read only after the reread, so it checks the state the server returned, not just
        // the tap's local flip.
        assertFalse(toggle.isChecked());
    }

    @Test
    public void aPrivacyRowIsSetToEveryone() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPSettingNewActivity settings = launch(PPSettingNewActivity.class, null);
        PPPrivacyActivity privacy = launch(PPPrivacyActivity.class, tapFor(scrollTo(settings.findViewById(R.id.ll_privacy))));
        RecyclerView rows = privacy.findViewById(R.id.privacy_recycler_view);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        tap(row(rows, 0));
        Dialog choose = dialogWith(R.id.listView);
        ListView options = choose.findViewById(R.id.listView);
        // The dialog's options are laid out later, and at least two children are needed before
        // index 1 can be tapped.
        idleUntil(() -> options.getChildCount() > 1);
        tap(options.getChildAt(1));
        idleFor(200); // the list takes its tap as the row's pressed state ends
        tap(choose.findViewById(R.id.btnOK));
        // The type is read before the change lands, so the check at the end can show the update
        // kept the switch's type.
        int type = firstSwitch(ssId).getType();
        // The row's value text equals the everyone label only after the list rebinds with the
        // server's answer.
        idleUntil(() -> privacy.getString(R.string.title_privacy_everyone)
                .equals(((PPPrivacyActivity.ItemView) rows.findViewHolderForAdapterPosition(0).itemView).valueView.getText().toString()));
        // The second option, everyone, is stored as state 2.
        assertEquals(2, firstSwitch(ssId).getState());
        assertEquals(type, firstSwitch(ssId).getType());
    }

    /**
     * Loads the user's switch list from the server and returns its first entry. An empty list
     * makes get(0) throw.
     */
    private static PersonalSwitchInfoDomain firstSwitch(long ssId) {
        List<PersonalSwitchInfoDomain> list = await(cb -> PersonalSwitchServiceImpl.getInstance().getPersonalSwitchList(ssId, cb));
        return list.get(0);
    }

    /** Arabic chosen in the Me tab's language dialog restarts the main screen, which then shows Arabic words. */
    @Test
    public void arabicChosenInTheMeTabShowsArabicWords() {
        loginPastSplash(PHONE_1);
        View me = meTab(mainScreen());
        // The Settings label is read in the current language before switching, to compare with the
        // same string after the restart.
        String english = me.getContext().getString(R.string.fragment_mine_layout_setting);
        tap(meEntry(me, R.string.fragment_mine_layout_language));
        Dialog dialog = dialogWith(R.id.rv_language);
        RecyclerView list = dialog.findViewById(R.id.rv_language);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        tap(row(list, 1)); // Arabic
        // Emptying the started-intent queue makes the nextStarted call after the done tap return
        // the restart.
        while (nextStarted() != null) { } // what opened before
        tap(dialog.findViewById(R.id.tv_done));
        // App mode 2 is the value the Arabic choice leaves.
        assertEquals(2, Sheng.getInstance().getAppMode());
        Intent restart = nextStarted();
        assertEquals(PPMainTabNewActivity.class.getName(), restart.getComponent().getClassName());
        PPMainTabNewActivity again = launch(PPMainTabNewActivity.class, restart);
        idleFor(1000);
        // Only inequality is checked: the string under the same id must differ from the one read
        // before.
        assertNotEquals(english, again.getString(R.string.fragment_mine_layout_setting));
    }

    @Test
    public void aReportIsSentWithItsReason() {
        loginAs(PHONE_1, PASSWORD);
        // The report targets user 100002, passed as the userzonessid extra.
        PPFeedbackNewActivity report = launch(PPFeedbackNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPFeedbackNewActivity.class).putExtra("userzonessid", 100002L));
        type(report.findViewById(R.id.edt_feedback), "spam in my messages");
        // The counter shows the typed length over 300. "spam in my messages" has 19 characters,
        // giving 19/300.
        assertEquals("19/300", ((TextView) report.findViewById(R.id.tv_feedback_length)).getText().toString());
        ListView reasons = report.findViewById(R.id.list_feeback);
        idleUntil(() -> reasons.getChildCount() > 0);
        // The first listed reason's radio button is tapped once the list has laid out rows.
        tap(reasons.getChildAt(0).findViewById(R.id.rb_radio_button));
        tap(report.findViewById(R.id.btn_submit));
        // The screen finishing is the sign that the submit went through.
        idleUntil(report::isFinishing);
    }
}
