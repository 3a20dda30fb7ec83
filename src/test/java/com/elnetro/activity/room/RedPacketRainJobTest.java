package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.dialog.RedPacketRainResultDialog;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.Collections;

import org.junit.Test;

/**
 * Job 25, the red-packet rain: a rain begins in room 200001 (the start request) and the room hears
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
        ChatRoomMessage notice = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(ROOM), "");
        notice.setRemoteExtension(Collections.singletonMap("type", 49));
        LocalImServer.get().enterChatRoom(String.valueOf(ROOM), "vc100001", null);
        LocalImServer.get().sendChatRoomMessage("vc100001", notice);

        TextView countdown = room.findViewById(R.id.tv_hb_rain_time);
        idleUntil(() -> countdown.getText().toString().matches("00:5\\d"));
        idleFor(60000); // the rain falls: the packets' layer lies over the room
        ViewGroup decor = (ViewGroup) room.getWindow().getDecorView();
        TextureView rain = (TextureView) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_hb_rain_full).getVisibility());
        // the host draws nothing by itself: the layer gets its surface here, and the packets fall
        rain.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        sleep(2000); // the packets fall in real time: let a few come into view
        boolean hit = false;
        for (int y = 0; y < 1920 && !hit; y += 40) { // the user taps about until a packet is hit
            for (int x = 0; x < 1080 && !hit; x += 40) {
                hit = rain.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            }
        }
        assertTrue(hit);
        answered();

        idleFor(10000); // the rain is over
        answered();
        assertEquals(View.GONE, room.findViewById(R.id.fl_hb_rain_full).getVisibility());
        assertEquals(coins + 3000, backend.getState().coins(100002L));
        assertTrue(shown(RedPacketRainResultDialog.class).isShowing());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
