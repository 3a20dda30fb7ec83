package com.elnetro.activity.tabfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPCPLikeMeActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.activity.PPSoulMatchingActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.VoiceCpServiceImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Soul tab's online list (follow one user, write to a followed one, show the men only),
 * a match, and answering a CP like; clearing the CP likes.
 */
public class SoulJobTest extends PartyJobTestBase {

    @Test
    public void onlineListMatchAndCpLike() {
        askToBeCouple();
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0));
        RecyclerView users = main.findViewById(R.id.soul_userlist);
        idleUntil(() -> users.getAdapter().getItemCount() == 4); // anyone: Omar, Noor, Karim, Sara
        // Karim is not followed yet: his button follows him
        tap(rowOf(users, "Karim").findViewById(R.id.releashipState));
        idleUntil(() -> Long.valueOf(1).equals(await(cb -> SocialServiceImpl.getInstance().unblock(100004L, cb))));
        // Omar is followed: his button opens the chat
        tap(rowOf(users, "Omar").findViewById(R.id.releashipState));
        Intent chat = nextStarted();
        assertEquals(PPSendPrivateMsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("vc100002", chat.getStringExtra("private_msg_accid"));
        // the filter sends men only (sex 1)
        tap(main.findViewById(R.id.iv_filter_sex));
        Dialog sexes = ShadowDialog.getLatestDialog();
        tap(sexes.findViewById(R.id.check_man));
        tap(sexes.findViewById(R.id.okBtn));
        idleUntil(() -> users.getAdapter().getItemCount() == 2);

        PPSoulMatchingActivity matching = launch(PPSoulMatchingActivity.class, null);
        idleFor(3000);
        View go = matching.findViewById(R.id.accelerateBtn);
        idleUntil(() -> go.getVisibility() == View.VISIBLE);
        tap(go);
        Intent matched = nextStarted();
        assertEquals("vc" + matched.getLongExtra("private_msg_ssid", 0), matched.getStringExtra("private_msg_accid"));

        PPCPLikeMeActivity likes = launch(PPCPLikeMeActivity.class, null);
        RecyclerView askers = likes.findViewById(R.id.recy);
        idleUntil(() -> askers.getAdapter().getItemCount() == 1);
        tap(row(askers, 0).findViewById(R.id.iv_like));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        UserDomain me = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(100001L, cb));
        assertEquals(100002L, me.getCpSSId());
        // the match dialog's message button opens the chat with the new couple
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llay_private_msg));
        Intent couple = nextStarted();
        while (couple != null && !PPSendPrivateMsgActivity.class.getName().equals(couple.getComponent().getClassName())) {
            couple = nextStarted();
        }
        assertEquals("vc100002", couple.getStringExtra("private_msg_accid"));
    }

    /** Once liked, an asker's row keeps no dislike and its like opens the chat instead of liking again. */
    @Test
    public void aLikedAskersLikeOpensTheChat() {
        askToBeCouple();
        loginAs(PHONE_1, PASSWORD);
        PPCPLikeMeActivity likes = launch(PPCPLikeMeActivity.class, null);
        RecyclerView askers = likes.findViewById(R.id.recy);
        idleUntil(() -> askers.getAdapter().getItemCount() == 1);
        tap(row(askers, 0).findViewById(R.id.iv_like));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_out_cp));
        idleFor(1000);
        while (nextStarted() != null) {
            // screens opened so far
        }
        assertEquals(View.GONE, row(askers, 0).findViewById(R.id.iv_dislike).getVisibility());
        tap(row(askers, 0).findViewById(R.id.iv_like));
        Intent chat = nextStarted();
        assertEquals(PPSendPrivateMsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("vc100002", chat.getStringExtra("private_msg_accid"));
    }

    /** Clear > Ok: the backend clears, the waiting dialog closes and the list empties. */
    @Test
    public void clearingTheLikesEmptiesTheList() {
        askToBeCouple();
        loginAs(PHONE_1, PASSWORD);
        PPCPLikeMeActivity likes = launch(PPCPLikeMeActivity.class, null);
        RecyclerView askers = likes.findViewById(R.id.recy);
        idleUntil(() -> askers.getAdapter().getItemCount() == 1);
        tap(likes.findViewById(R.id.tv_clear_liker));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btnOk));
        Dialog waiting = ShadowDialog.getLatestDialog();
        idleFor(1000);
        assertFalse(waiting.isShowing());
        assertEquals(0, askers.getAdapter().getItemCount());
    }

    /** With no man left (both deleted their accounts), the men filter empties the list instead of keeping the women. */
    @Test
    public void theMenFilterWithNoManLeftEmptiesTheList() {
        for (String phone : new String[]{PHONE_2, "20100000004"}) {
            loginAs(phone, PASSWORD);
            await(cb -> AccountServiceImpl.getInstance().getCheckInDays(cb)); // deletes the account
        }
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(0));
        RecyclerView users = main.findViewById(R.id.soul_userlist);
        idleUntil(() -> users.getAdapter().getItemCount() == 2); // Noor, Sara
        tap(main.findViewById(R.id.iv_filter_sex));
        Dialog sexes = ShadowDialog.getLatestDialog();
        tap(sexes.findViewById(R.id.check_man));
        tap(sexes.findViewById(R.id.okBtn));
        idleFor(1000);
        assertEquals(0, users.getAdapter().getItemCount());
    }

    /** Omar's private chat with Layla asks her to be his couple (PrivateMsgPresenter.checkCpIndex). */
    private void askToBeCouple() {
        loginAs(PHONE_2, PASSWORD);
        await(cb -> VoiceCpServiceImpl.getInstance().claimActivity(100001L, cb));
    }

    /** The row of that user, dragged to as a user would. */
    private static View rowOf(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (nickname.equals(((TextView) row.findViewById(R.id.userNick)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(nickname + " not listed");
    }
}
