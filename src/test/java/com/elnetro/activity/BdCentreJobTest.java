package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.R;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 62: an agent's (BD's) invitation code reaches a user through the clipboard; the app offers
 * to make a family with it, and the family then counts in the agent's BD centre.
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
    }
}
