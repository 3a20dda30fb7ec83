package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.dialog.RedPacketRainResultDialog;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The red-packet rain: a rain begins in room 200001 (the start request) and the room hears
 * of it (a room message of type 49); the room counts down the minute to it, then packets fall for
 * ten seconds; the user taps one and, when the rain is over, gets its coins (seed: 3000, shared
 * among who tapped) and the result dialog.
 */
public class RedPacketRainJobTest extends RoomExtrasJobTestBase {

    @Test
    public void rainStartsAndTapCredits() {
        enterRoom(PHONE_2);
        long coins = backend.getState().coins(100002L);
        JobTestBase.<Long>await(cb -> HongBaoServiceImpl.getInstance().grabHongBao(String.valueOf(ROOM), 0, cb));
        announceRain();

        TextView countdown = room.findViewById(R.id.tv_hb_rain_time);
        idleUntil(() -> countdown.getText().toString().matches("00:5\\d"));
        // the countdown's bubble on the room opens the wait dialog, which the user closes
        tap(room.findViewById(R.id.fl_hb_rain_show));
        answered();
        back(ShadowDialog.getLatestDialog());
        idleFor(60000); // the rain falls: the packets' layer lies over the room
        ViewGroup decor = (ViewGroup) room.getWindow().getDecorView();
        TextureView rain = (TextureView) decor.getChildAt(decor.getChildCount() - 1);
        View full = room.findViewById(R.id.fl_hb_rain_full); // and the rain's own layer covers the room's page
        View page = room.findViewById(R.id.fl_base);
        assertTrue(full.isShown() && full.getWidth() == page.getWidth() && full.getBottom() == page.getHeight());
        // the host draws nothing by itself: the layer gets its surface, of the layer's size, and the packets fall
        rain.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), rain.getWidth(), rain.getHeight());
        // the user taps about until a packet is hit; the packets' thread moves the app's clock as it draws
        // (SystemClock.sleep), so the enrolment the tap sends reaches the backend before the main looper, where
        // the 10 s countdown that ends the rain runs, goes on, as a tap seconds before the end does on a device
        long end = System.currentTimeMillis() + 30000;
        while (!tapAbout(rain)) {
            assertTrue("no packet to tap", System.currentTimeMillis() < end);
            sleep(10);
        }
        okhttp3.Dispatcher http = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        while (http.runningCallsCount() + http.queuedCallsCount() > 0) {
            sleep(5);
        }
        answered();

        idleFor(10000); // the rain is over
        assertEquals(View.GONE, room.findViewById(R.id.fl_hb_rain_full).getVisibility());
        // the result comes with the room's message that the rain is over
        idleUntil(() -> shown(RedPacketRainResultDialog.class).isShowing());
        assertEquals(coins + 3000, backend.getState().coins(100002L));
    }

    /**
     * While the rain is awaited, its bubble with the countdown opens the wait dialog, whose help
     * shows the red packets' rules (here in the room made a film room by its owner).
     */
    @Test
    public void rulesOfTheRain() {
        loginAs(PHONE_1, PASSWORD);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        info.setShowType("film");
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom2(info, cb));
        enterRoom(PHONE_2);
        JobTestBase.<Long>await(cb -> HongBaoServiceImpl.getInstance().grabHongBao(String.valueOf(ROOM), 0, cb));
        announceRain();
        TextView countdown = room.findViewById(R.id.tv_hb_rain_time);
        idleUntil(() -> countdown.getText().toString().matches("00:5\\d"));
        tap(room.findViewById(R.id.fl_hb_rain_show));
        answered();
        Dialog wait = ShadowDialog.getLatestDialog();
        tap(wait.findViewById(R.id.cancel_btn)); // its help
        TextView rules = wait.findViewById(R.id.helpTv);
        assertTrue(rules.isShown());
        assertEquals("Tap the falling red packets during the rain; its coins are shared among who tapped one.",
                rules.getText().toString());
    }

    /** The room hears of the rain as the backend's room message (type 49) tells it. */
    private static void announceRain() {
        ChatRoomMessage notice = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(ROOM), "");
        notice.setRemoteExtension(Collections.singletonMap("type", 49));
        LocalImServer.get().enterChatRoom(String.valueOf(ROOM), "vc100001", null);
        LocalImServer.get().sendChatRoomMessage("vc100001", notice);
    }

    /** Taps the layer all over until a packet is hit; whether one was. */
    private static boolean tapAbout(TextureView rain) {
        for (int y = 0; y < rain.getHeight(); y += 20) {
            for (int x = 0; x < rain.getWidth(); x += 20) {
                if (rain.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
