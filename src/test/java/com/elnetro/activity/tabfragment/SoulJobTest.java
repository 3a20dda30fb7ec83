package com.elnetro.activity.tabfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPCPLikeMeActivity;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.activity.PPSoulMatchingActivity;
import com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend.MainTabSoulFriendFragment;
import com.elnetro.domain.InviteBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.SystemMessageServiceImpl;
import com.elnetro.service.impl.VoiceCpServiceImpl;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 43: the online list (anyone, then the men; follow one user, write to a followed one), a
 * match, answering a CP like, and the follow notice.
 */
public class SoulJobTest extends JobTestBase {

    @Test
    public void onlineListMatchAndCpLike() {
        loginAs(PHONE_2, PASSWORD);
        // Omar's private chat with Layla asks her to be his couple (PrivateMsgPresenter.checkCpIndex)
        await(cb -> VoiceCpServiceImpl.getInstance().claimActivity(100001L, cb));

        loginAs(PHONE_1, PASSWORD);
        // the app's own base activity: its dialogs show only over one (ResizableDialog.show)
        FragmentActivity host = Robolectric.buildActivity(PPBaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainTabSoulFriendFragment()).commitNow();
        idleUntil(() -> host.findViewById(R.id.soul_userlist) != null);
        RecyclerView users = host.findViewById(R.id.soul_userlist);
        idleUntil(() -> users.getAdapter().getItemCount() == 4); // anyone: Omar, Noor, Karim, Sara
        assertTrue(host.findViewById(R.id.souViewPager).getHeight() > 0);
        // Karim is not followed yet: his button follows him
        row(users, "Karim").findViewById(R.id.releashipState).performClick();
        idleUntil(() -> Long.valueOf(1).equals(await(cb -> SocialServiceImpl.getInstance().unblock(100004L, cb))));
        // Omar is followed: his button opens the chat
        row(users, "Omar").findViewById(R.id.releashipState).performClick();
        Intent chat = nextStarted();
        assertEquals(PPSendPrivateMsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("vc100002", chat.getStringExtra("private_msg_accid"));
        // the filter sends men only (sex 1)
        host.findViewById(R.id.iv_filter_sex).performClick();
        Dialog sexes = ShadowDialog.getLatestDialog();
        sexes.findViewById(R.id.check_man).performClick();
        sexes.findViewById(R.id.okBtn).performClick();
        idleUntil(() -> users.getAdapter().getItemCount() == 2);

        PPSoulMatchingActivity matching = launch(PPSoulMatchingActivity.class, null);
        idleFor(3000);
        View go = matching.findViewById(R.id.accelerateBtn);
        idleUntil(() -> go.getVisibility() == View.VISIBLE && go.getHeight() > 0);
        go.performClick();
        Intent matched = nextStarted();
        assertEquals("vc" + matched.getLongExtra("private_msg_ssid", 0), matched.getStringExtra("private_msg_accid"));

        PPCPLikeMeActivity likes = launch(PPCPLikeMeActivity.class, null);
        RecyclerView askers = likes.findViewById(R.id.recy);
        idleUntil(() -> askers.getChildCount() == 1);
        askers.getChildAt(0).findViewById(R.id.iv_like).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        UserDomain me = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(100001L, cb));
        assertEquals(100002L, me.getCpSSId());

        // Karim's follow notices (as his page asks them) tell of Layla's follow
        loginAs("20100000004", PASSWORD);
        List<InviteBean> notices = await(cb -> SystemMessageServiceImpl.getInstance().getInvites(11, cb));
        assertEquals(1, notices.size());
        assertEquals(100001L, notices.get(0).getFromSsId());
    }

    /** The row of that user, scrolled to as a user would. */
    private static View row(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (nickname.equals(((TextView) row.findViewById(R.id.userNick)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(nickname + " not listed");
    }
}
