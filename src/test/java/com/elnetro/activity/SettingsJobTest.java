package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.elnetro.utils.DialogHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsJobTest extends MeJobTestBase {

    /** The Me tab, from the main screen's bottom bar, draws its grid on the default screen. */
    @Test
    public void theMeTabDrawsItsGrid() {
        loginAs(PHONE_1, PASSWORD);
        PPMainTabNewActivity main = launch(PPMainTabNewActivity.class, null);
        idleFor(3000);
        ((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(4).performClick();
        idleFor(1000);
        View me = main.getSupportFragmentManager().findFragmentById(R.id.my_main_tab_fragment).getView();
        assertTrue(me.findViewById(R.id.new_setting_icons_list).getHeight() > 0);
    }

    @Test
    public void roomNotificationsAreSwitchedOffFromTheSettings() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPSettingNewActivity settings = launch(PPSettingNewActivity.class, null);
        settings.findViewById(R.id.llMsgSwitch).performClick();
        PPMessageSwitchActivity switches = launch(PPMessageSwitchActivity.class, nextStarted());
        assertTrue(switches.findViewById(R.id.iv_room_notify).isSelected());
        switches.findViewById(R.id.iv_room_notify).performClick();
        idleUntil(() -> !switches.findViewById(R.id.iv_room_notify).isSelected());
        UserDomain onServer = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(ssId, cb));
        assertEquals(1, onServer.getScreenNotice());
    }

    @Test
    public void theSettingsToggleStaysAsTapped() {
        loginAs(PHONE_1, PASSWORD);
        PPSettingNewActivity settings = launch(PPSettingNewActivity.class, null);
        ToggleButton toggle = settings.findViewById(R.id.tb_state);
        idleUntil(() -> field(settings, "switchInfo") != null && toggle.isChecked());
        toggle.performClick();
        // the screen reads the switch again once the server took it
        idleUntil(() -> ((PersonalSwitchInfoDomain) field(settings, "switchInfo")).getState() == 2);
        assertFalse(toggle.isChecked());
    }

    @Test
    public void aPrivacyRowIsSetToEveryone() {
        loginAs(PHONE_1, PASSWORD);
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        PPSettingNewActivity settings = launch(PPSettingNewActivity.class, null);
        settings.findViewById(R.id.ll_privacy).performClick();
        PPPrivacyActivity privacy = launch(PPPrivacyActivity.class, nextStarted());
        RecyclerView rows = privacy.findViewById(R.id.privacy_recycler_view);
        row(rows, 0, 0).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView options = choose.findViewById(R.id.listView);
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        choose.findViewById(R.id.btnOK).performClick();
        int type = firstSwitch(ssId).getType();
        idleUntil(() -> privacy.getString(R.string.title_privacy_everyone)
                .equals(((PPPrivacyActivity.ItemView) row(rows, 0, 0)).valueView.getText().toString()));
        assertEquals(2, firstSwitch(ssId).getState());
        assertEquals(type, firstSwitch(ssId).getType());
    }

    private static PersonalSwitchInfoDomain firstSwitch(long ssId) {
        List<PersonalSwitchInfoDomain> list = await(cb -> PersonalSwitchServiceImpl.getInstance().getPersonalSwitchList(ssId, cb));
        return list.get(0);
    }

    @Test
    public void anotherLanguageRestartsTheMainScreenInIt() {
        loginAs(PHONE_1, PASSWORD);
        int before = Sheng.getInstance().getAppMode();
        PPSettingNewActivity host = launch(PPSettingNewActivity.class, null);
        DialogHelper.showLanguageSelectDialog(host, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_language);
        int other = before == 1 ? 1 : 0; // the second row (Arabic) unless that is the current one
        row(list, other, R.id.tv_language).performClick();
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals(before == 1 ? 2 : 1, Sheng.getInstance().getAppMode());
        Intent restart = nextStarted();
        assertEquals(PPMainTabNewActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void aReportIsSentWithItsReason() {
        loginAs(PHONE_1, PASSWORD);
        PPFeedbackNewActivity report = launch(PPFeedbackNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPFeedbackNewActivity.class).putExtra("userzonessid", 100002L));
        ((EditText) report.findViewById(R.id.edt_feedback)).setText("spam in my messages");
        assertEquals("19/300", ((TextView) report.findViewById(R.id.tv_feedback_length)).getText().toString());
        report.findViewById(R.id.btn_submit).performClick();
        idleUntil(report::isFinishing);
    }
}
