package com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPOldSystemMessageActivity;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.ReviewUtils;

import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 47: a new follower's notice reaches the message tab's system entry and its list. */
public class NoticesJobTest extends JobTestBase {

    @Test
    public void followNoticeIsCountedAndListed() {
        loginAs("20100000004", PASSWORD);
        assertEquals(Long.valueOf(1), await(cb -> SocialServiceImpl.getInstance().getFollowCount(100001L, cb)));

        loginAs(PHONE_1, PASSWORD);
        // the start screen's review check, which lets the main screen fetch the notices
        boolean[] checked = new boolean[1];
        ReviewUtils.checkReviewState(() -> checked[0] = true, () -> checked[0] = true);
        idleUntil(() -> checked[0]);
        PPMainTabNewActivity main = launch(PPMainTabNewActivity.class, null);
        // the bottom bar's message tab
        ((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3).performClick();
        idleUntil(() -> main.findViewById(R.id.tv_system_msg_unread) != null
                && main.findViewById(R.id.tv_system_msg_unread).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_system_msg).performClick();
        Intent next = nextStarted();
        assertEquals(PPOldSystemMessageActivity.class.getName(), next.getComponent().getClassName());
        PPOldSystemMessageActivity notices = launch(PPOldSystemMessageActivity.class, next);
        RecyclerView list = notices.findViewById(R.id.fragment_system_message_recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void onlyPrivateConversationsAreListed() {
        loginAs(PHONE_1, PASSWORD);
        LocalImServer.get().addTeamMembers("700001", "vc100001", "vc100002");
        LocalImServer.get().sendMessage("vc100002", MessageBuilder.createTextMessage("700001", SessionTypeEnum.Team, "to the team"));
        LocalImServer.get().sendMessage("vc100002", MessageBuilder.createTextMessage("vc100001", SessionTypeEnum.P2P, "to Layla"));
        idleFor(500);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SouthAsiaTabMessageFragment tab = new SouthAsiaTabMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.mRecyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_msg_content)).getText().toString());
        }
        assertTrue(lines.contains("to Layla"));
        assertFalse(lines.contains("to the team"));
    }
}
