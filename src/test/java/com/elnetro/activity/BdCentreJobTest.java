package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.PPBecomeDBFrafment;
import com.elnetro.activity.tabfragment.SouthAsiaMainTabMyFragment;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.SSInviterSumDomain;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 62: an agent's (BD's) invitation code reaches a user through the clipboard; the app offers
 * to make a family with it, and the family then counts in the agent's BD centre, which his Me tab
 * opens.
 */
public class BdCentreJobTest extends PartyJobTestBase {

    @Test
    public void aFamilyMadeWithTheAgentsCodeCountsInTheCentre() throws IOException {
        loginAs(PHONE_1, PASSWORD);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "[DBInviteCode:\u3010##100002###\u3011]"));
        launch(PPFamilyRankActivity.class, null);
        idleFor(1500);
        TextView inviter = ShadowDialog.getLatestDialog().findViewById(R.id.nick_name_text_view);
        idleUntil(() -> inviter.getText().toString().contains("Omar"));
        PPCreateFamilyActivity make = open(tapForScreen(ShadowDialog.getLatestDialog().findViewById(R.id.commit_button)),
                PPCreateFamilyActivity.class);
        assertEquals("100002", ((EditText) make.findViewById(R.id.bd_invite_code_content)).getText().toString());
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        FamilyJobTest.fillInAndMake(make, "Day Larks");
        idleUntil(make::isFinishing);

        loginAs(PHONE_2, PASSWORD);
        PPBecomeDBActivity centre = launch(PPBecomeDBActivity.class, null);
        TextView agencies = centre.findViewById(R.id.bdAgencyNum);
        idleUntil(() -> "1".contentEquals(agencies.getText()));
        // the week's list of his agencies: the family made with his code
        for (Fragment page : centre.getSupportFragmentManager().getFragments()) {
            if (page instanceof PPBecomeDBFrafment && page.getArguments().getInt("param1") == 2) {
                RecyclerView families = page.requireView().findViewById(R.id.dataList);
                idleUntil(() -> families.getAdapter().getItemCount() == 1);
                assertEquals("Day Larks", ((BaseListAdapter<SSInviterSumDomain>) families.getAdapter()).getData().get(0).getTitle());
            }
        }
    }

    /** A code that is no agent's names no inviter; the app goes on. */
    @Test
    public void aCodeOfNoAgentNamesNoInviter() {
        loginAs(PHONE_1, PASSWORD);
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("code", "[DBInviteCode:\u3010##100004###\u3011]"));
        launch(PPFamilyRankActivity.class, null);
        idleFor(1500);
        TextView inviter = ShadowDialog.getLatestDialog().findViewById(R.id.nick_name_text_view);
        assertFalse(inviter.getText().toString().contains("Karim"));
    }

    /** The agent's Me tab lists the BD centre, which opens his centre; another user's lists none. */
    @Test
    public void theMeTabOpensTheAgentsCentre() {
        loginPastSplash(PHONE_1);
        assertNull(centreEntry(meTab()));

        loginPastSplash(PHONE_2);
        SouthAsiaMainTabMyFragment me = meTab();
        idleUntil(() -> centreEntry(me) != null && dbStatus(me) == 3);
        assertEquals(PPBecomeDBActivity.class.getName(), tapForScreen(centreEntry(me)).getComponent().getClassName());
    }

    /** What the tab learnt of the user's standing as agent (3 an agent). */
    private static int dbStatus(SouthAsiaMainTabMyFragment me) {
        try {
            Field status = SouthAsiaMainTabMyFragment.class.getDeclaredField("dbStatus");
            status.setAccessible(true);
            return status.getInt(me);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static SouthAsiaMainTabMyFragment meTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SouthAsiaMainTabMyFragment me = new SouthAsiaMainTabMyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        idleFor(2000);
        return me;
    }

    /** The grid's BD centre entry, or null. */
    private static View centreEntry(SouthAsiaMainTabMyFragment me) {
        RecyclerView grid = me.requireView().findViewById(R.id.new_setting_icons_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 360, 1000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.setting_title);
            if (me.getString(R.string.bd_center).contentEquals(title.getText())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }
}
