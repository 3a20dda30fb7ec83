package com.elnetro.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.utils.PublicRoomUtile;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What runs without the user: the keep-alive job the main screen schedules, the update
 * check on its resume, and the public room whose broadcasts become the main screen's banners.
 */
public class BackgroundJobTest extends PartyJobTestBase {

    private static List<JobInfo> pendingJobs(Context context) {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    }

    /**
     * Every resume of the main screen binds the keep-alive job, which stays one periodic job; no
     * Play Store here, so the update check fails and the screen goes on without an update flow.
     */
    @Test
    public void resumesKeepOneKeepAliveJobAndNoUpdateFlow() {
        loginPastSplash(PHONE_1);
        ActivityController<PPMainTabNewActivity> main = Robolectric.buildActivity(PPMainTabNewActivity.class).setup();
        idleFor(2000);
        main.pause().resume();
        idleFor(2000);
        List<JobInfo> jobs = pendingJobs(main.get());
        assertEquals(1, jobs.size());
        assertEquals(KeepAliveJobService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());
        assertFalse(main.get().isFinishing());

        // the system runs the job: the room cache knows it until the job is stopped
        KeepAliveJobService service = Robolectric.setupService(KeepAliveJobService.class);
        service.onStartJob(null);
        assertTrue(Sheng.getRoomTempCache().isKeepAliveRunning());
        service.onStopJob(null);
        assertFalse(Sheng.getRoomTempCache().isKeepAliveRunning());
    }

    /** A rocket broadcast in the public room becomes the main screen's rocket banner. */
    @Test
    public void publicRoomBroadcastShowsOnTheMainScreen() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        // the singleton outlives a test: a fresh entry, as after a change of account
        PublicRoomUtile.getInstance().dirty = true;
        PublicRoomUtile.getInstance().connect();
        idleUntil(() -> PublicRoomUtile.getInstance().isInRoom());

        ChatRoomMessage rocket = ChatRoomMessageBuilder.createChatRoomTextMessage(PublicRoomUtile.getInstance().roomId, "");
        Map<String, Object> ext = new HashMap<>();
        ext.put("typeFlag", 7);
        ext.put("crId", 200001);
        ext.put("titile", "Layla's lounge");
        ext.put("titileA", "Layla's lounge");
        ext.put("profilePath", "");
        ext.put("stage", 2);
        rocket.setRemoteExtension(ext);
        LocalImServer.get().enterChatRoom(PublicRoomUtile.getInstance().roomId, "vc100002", null);
        LocalImServer.get().sendChatRoomMessage("vc100002", rocket);
        idleUntil(() -> field(main, "giftBannerShowing"));
        // the banner leaves the main tabs on the screen: the Me tab is still tapped
        idleUntil(() -> main.findViewById(R.id.rocketBannerView).isShown());
        View me = meTab(main);
        assertTrue(me.isShown());
    }
}
