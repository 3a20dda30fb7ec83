package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.PPBecomeDBFrafment;
import com.elnetro.activity.tabfragment.SouthAsiaMainTabMyFragment;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.SSInviterSumDomain;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An agent's (BD's) invitation code reaches a user through the clipboard; the app offers
 * to make a family with it, and the family then counts in the agent's BD centre, which his Me tab
 * opens.
 */
public class BdCentreJobTest extends PartyJobTestBase {

    @Test
    public void aFamilyMadeWithTheAgentsCodeCountsInTheCentre() throws IOException {
        loginPastSplash(PHONE_1);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "[DBInviteCode:\u3010##100002###\u3011]"));
        mainScreenAsOpened(); // the app offers the copied code as it starts
        TextView inviter = dialogWith(R.id.nick_name_text_view).findViewById(R.id.nick_name_text_view);
        idleUntil(() -> inviter.getText().toString().contains("Omar"));
        PPCreateFamilyActivity make = open(tapFor(dialogWith(R.id.commit_button).findViewById(R.id.commit_button)),
                PPCreateFamilyActivity.class);
        assertEquals("100002", ((EditText) make.findViewById(R.id.bd_invite_code_content)).getText().toString());
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        FamilyJobTest.fillInAndMake(make, "Day Larks");
        idleUntil(make::isFinishing);

        // Omar's BD centre, from his Me tab: the week's list of his agencies holds the family made with his code
        loginPastSplash(PHONE_2);
        PPMainTabNewActivity main = mainScreen();
        View me = meTab(main);
        idleUntil(() -> dbStatus(main) == 3);
        PPBecomeDBActivity centre = launch(PPBecomeDBActivity.class, tapFor(meEntry(me, R.string.bd_center)));
        TextView agencies = centre.findViewById(R.id.bdAgencyNum);
        idleUntil(() -> "1".contentEquals(agencies.getText()));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) centre.findViewById(R.id.tabLayout)).getChildAt(0);
        tap(scrollTo(tabs.getChildAt(1)));
        for (Fragment page : centre.getSupportFragmentManager().getFragments()) {
            if (page instanceof PPBecomeDBFrafment && page.getArguments().getInt("param1") == 2) {
                RecyclerView families = page.requireView().findViewById(R.id.dataList);
                idleUntil(() -> families.getAdapter().getItemCount() == 1);
                assertEquals("Day Larks", ((BaseListAdapter<SSInviterSumDomain>) families.getAdapter()).getData().get(0).getTitle());
                assertEquals(1, families.getChildCount()); // the row is drawn
            }
        }
        // the centre's own buttons: the invitation, with a word
        tap(scrollTo(centre.findViewById(R.id.inviteFriendTv)));
    }

    /** A code that is no agent's names no inviter; the app goes on. */
    @Test
    public void aCodeOfNoAgentNamesNoInviter() {
        loginPastSplash(PHONE_1);
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("code", "[DBInviteCode:\u3010##100004###\u3011]"));
        mainScreenAsOpened(); // the app looks at the copied code as it starts
        idleFor(1500);
        TextView inviter = dialogWith(R.id.nick_name_text_view).findViewById(R.id.nick_name_text_view);
        assertFalse(inviter.getText().toString().contains("Karim"));
    }

    /** The agent's Me tab lists the BD centre, which opens his centre; another user's lists none. */
    @Test
    public void theMeTabOpensTheAgentsCentre() {
        loginPastSplash(PHONE_1);
        View mine = meTab(mainScreen());
        idleFor(1000);
        boolean listed = true;
        try {
            meEntry(mine, R.string.bd_center);
        } catch (AssertionError none) {
            listed = false;
        }
        assertFalse("a BD centre entry for a user who is no agent", listed);

        loginPastSplash(PHONE_2);
        PPMainTabNewActivity main = mainScreen();
        View his = meTab(main);
        idleUntil(() -> dbStatus(main) == 3);
        assertEquals(PPBecomeDBActivity.class.getName(), tapFor(meEntry(his, R.string.bd_center)).getComponent().getClassName());
    }

    /** What the Me tab learnt of the user's standing as agent (3 an agent). */
    private static int dbStatus(PPMainTabNewActivity main) {
        try {
            Object tab = main.getSupportFragmentManager().findFragmentById(R.id.my_main_tab_fragment);
            Field status = SouthAsiaMainTabMyFragment.class.getDeclaredField("dbStatus");
            status.setAccessible(true);
            return status.getInt(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
