/*
 * Checks the notice entries on the message tab, using both the test backend and the local IM
 * server. The two follow tests first log in as another account and call getFollowCount for user
 * 100001, which sets up the follow that creates a notice. They then log in as PHONE_1 and open the
 * message tab, the fourth item of the bottom bar. The first test waits for the system entry's
 * badge, clears that list and checks the badge again after a pause and resume, while the second
 * opens the follow notices and reads the first one. The last test hosts
 * SouthAsiaTabMessageFragment in a bare FragmentActivity and checks that a P2P message is listed
 * while a team message is not.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPFollowMessageActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPOldSystemMessageActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.service.impl.SocialServiceImpl;

import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new follower's notice reaches the message tab's system entry and its list, whose badge
 * goes once read; the follow notices name the follower.
 */
public class NoticesJobTest extends PartyJobTestBase {

    @Test
    public void followNoticeIsCountedListedAndRead() {
        loginAs("20100000004", PASSWORD);
        // After this login, the follow count of user 100001 is expected to be 1, from the follower
        // whose notice the rest of the test looks for.
        assertEquals(Long.valueOf(1), await(cb -> SocialServiceImpl.getInstance().getFollowCount(100001L, cb)));

        loginPastSplash(PHONE_1);
        // The screen is built with an ActivityController so the same instance can be paused and
        // resumed later on.
        ActivityController<PPMainTabNewActivity> screen = Robolectric.buildActivity(PPMainTabNewActivity.class).setup();
        PPMainTabNewActivity main = screen.get();
        idleFor(3000);
        closeShownDialogs();
        // Child 3 of the bottom bar is the message tab; this index depends on the order of the
        // bar's items.
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3));
        View badge = main.findViewById(R.id.tv_system_msg_unread);
        // isShown is true only when the badge and all of its ancestors are visible.
        idleUntil(() -> badge.isShown());
        tap(main.findViewById(R.id.ll_system_msg));
        PPOldSystemMessageActivity notices = open(nextStarted(), PPOldSystemMessageActivity.class);
        RecyclerView list = notices.findViewById(R.id.fragment_system_message_recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        tap(notices.findViewById(R.id.tv_system_message_clear_all));
        // Clearing the list asks for confirmation, which btnOk gives.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        tap(notices.findViewById(R.id.title_back_image_view));
        // The back arrow finishes the notices screen.
        assertTrue(notices.isFinishing());
        // back on the message tab, the notices read: the badge goes
        screen.pause().resume();
        idleFor(500);
        assertFalse(badge.isShown());
    }

    /** The follow notices, on their first opening, list the new follower by name. */
    @Test
    public void followNoticesNameTheFollower() {
        loginAs("20100000004", PASSWORD);
        // The count is not checked here; the call only sets up the follow.
        await(cb -> SocialServiceImpl.getInstance().getFollowCount(100001L, cb));

        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3));
        tap(main.findViewById(R.id.ll_follow_msg));
        PPFollowMessageActivity follows = open(nextStarted(), PPFollowMessageActivity.class);
        RecyclerView list = follows.findViewById(R.id.rv_system_message);
        idleFor(1000);
        // The null check covers a first row that has no content view, so that case fails with a
        // message.
        TextView notice = row(list, 0).findViewById(R.id.content);
        assertTrue("the new notice is listed", notice != null);
        assertEquals("Karim follows you now", notice.getText().toString());
    }

    @Test
    public void onlyPrivateConversationsAreListed() {
        loginAs(PHONE_1, PASSWORD);
        // Both users join team 700001, and the second user then sends one team message and one P2P
        // message to the first.
        LocalImServer.get().addTeamMembers("700001", "vc100001", "vc100002");
        LocalImServer.get().sendMessage("vc100002", MessageBuilder.createTextMessage("700001", SessionTypeEnum.Team, "to the team"));
        LocalImServer.get().sendMessage("vc100002", MessageBuilder.createTextMessage("vc100001", SessionTypeEnum.P2P, "to Layla"));
        idleFor(500);

        // A bare FragmentActivity hosts the fragment without the main screen, and commitNow
        // attaches it at once, so getView is not null on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SouthAsiaTabMessageFragment tab = new SouthAsiaTabMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.mRecyclerView);
        idleUntil(() -> list.getChildCount() > 0);
        List<String> lines = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_msg_content)).getText().toString());
        }
        assertTrue(lines.contains("to Layla"));
        assertFalse(lines.contains("to the team"));
    }
}
