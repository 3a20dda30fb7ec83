package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.dialog.HongBaoDialog;
import com.elnetro.activity.dialog.RedPacketSendDialog;
import com.elnetro.service.impl.HongBaoServiceImpl;

import java.io.IOException;

import app.api.ApiEndpoints;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the + menu the user sends a normal red packet of the first size (1000 coins for 10)
 * with a wish into the room; the sent packet opens over the room and the user grabs a share. A size
 * the coins do not cover sends nothing. A user who comes too late misses the packet.
 */
public class RedPacketJobTest extends RoomExtrasJobTestBase {
    private static final String PHONE_3 = "971500000003";
    private static final String PHONE_4 = "20100000004";

    @Test
    public void sendAndGrabRedPacket() {
        enterRoom(PHONE_2); // 20000 coins
        long coins = backend.getState().coins(100002L);
        tapMenu(R.id.llay_lucky_bag);
        RedPacketSendDialog send = shown(RedPacketSendDialog.class);
        RadioGroup sizes = send.findViewById(R.id.redCoinNumRg);
        RadioGroup people = send.findViewById(R.id.redpeopleNumRg);
        assertFalse(people.isShown()); // the dialog opens on the super sizes, which have no people count
        tap(sizes.getChildAt(3)); // 100000
        tap(send.findViewById(R.id.bt_sendHbMyRoom));
        answered();
        assertTrue(send.isShowing());
        assertEquals(coins, backend.getState().coins(100002L));
        back(ShadowDialog.getLatestDialog()); // the user turns down the offer to recharge

        tap(send.findViewById(R.id.rad_type_1)); // normal sizes: 1000 for 5, 10 or 20 first
        answered();
        tap(sizes.getChildAt(0));
        tap(people.getChildAt(1));
        assertEquals("10", ((TextView) people.getChildAt(1)).getText().toString());
        // the preview tells a normal packet of its coins
        assertEquals(room.getString(R.string.hongbao_banner_des) + " 1000",
                ((TextView) send.findViewById(R.id.red_sender_des)).getText().toString());
        type(send.findViewById(R.id.input_des_words), "Eid Mubarak");
        tap(send.findViewById(R.id.bt_sendHbMyRoom));
        answered();
        assertFalse(send.isShowing());
        assertEquals(coins - 1000, backend.getState().coins(100002L));

        idleUntil(() -> shown(HongBaoDialog.class) != null); // the sent packet opens over the room by itself
        HongBaoDialog packet = shown(HongBaoDialog.class);
        // a normal packet, titled as one; the text of a missed packet waits unshown
        TextView des = packet.findViewById(R.id.hb_des);
        TextView missed = packet.findViewById(R.id.follow_hb_title);
        assertTrue(des.isShown());
        assertEquals(room.getString(R.string.normal_redbag), des.getText().toString());
        assertFalse(missed.isShown());
        idleFor(5000); // the packet opens after its 5 s countdown
        tap(packet.findViewById(R.id.open_hb_btn));
        answered();
        long got = backend.getState().coins(100002L) - (coins - 1000);
        assertTrue(got > 0);
        TextView amount = packet.findViewById(R.id.tv_coin);
        assertTrue(amount.isShown());
        assertEquals(String.valueOf(got), amount.getText().toString());
        assertFalse(missed.isShown());
    }

    /**
     * A user who comes too late: another phone sends a packet of two shares into the room and takes
     * one; the user opens it from the room's packet button, and while it counts down a third phone
     * takes the last share; opened, it tells her she missed it, with no amount, and her coins stay.
     */
    @Test
    public void latePacketIsMissed() throws Exception {
        loginAs(PHONE_1, PASSWORD);
        long hbId = JobTestBase.<Long>await(cb -> HongBaoServiceImpl.getInstance().sendHongBao(String.valueOf(ROOM), 2, 1000, "Eid Mubarak", cb));
        JobTestBase.<Long>await(cb -> HongBaoServiceImpl.getInstance().getHongBaoTotal(hbId, cb));
        String third = loginAs(PHONE_3, PASSWORD).getLoginKey();
        enterRoom(PHONE_2);
        long coins = backend.getState().coins(100002L);

        tap(room.findViewById(R.id.redpackage_icon));
        answered();
        HongBaoDialog packet = shown(HongBaoDialog.class);
        grab(third, hbId);
        idleFor(5000);
        tap(packet.findViewById(R.id.open_hb_btn));
        answered();
        TextView missed = packet.findViewById(R.id.follow_hb_title);
        assertTrue(missed.isShown());
        assertEquals(room.getString(R.string.miss_hongbao_des), missed.getText().toString());
        assertFalse(packet.findViewById(R.id.tv_coin).isShown());
        assertEquals(coins, backend.getState().coins(100002L));
    }

    /**
     * A super packet sent in another room is told in this one: Karim sends the smallest super size
     * (10000 coins) with a wish into Omar's room, and the room the user sits in shows the banner with
     * his name, the coins and the wish.
     */
    @Test
    public void superPacketOfAnotherRoomIsTold() throws Exception {
        String karim = loginAs(PHONE_4, PASSWORD).getLoginKey();
        enterRoom(PHONE_2);
        ShadowChoreographer.setPaused(true); // the banner stays as it comes in
        Request send = new Request.Builder().url(ApiEndpoints.sendHb).post(new FormBody.Builder().add("loginKey", karim)
                .add("crId", "200002").add("configId", "13").add("message", "Eid Mubarak").build()).build();
        try (Response answer = new OkHttpClient().newCall(send).execute()) {
            assertTrue(answer.isSuccessful());
        }
        answered();
        View banner = room.findViewById(R.id.superRedLayout);
        layOut(banner.getRootView()); // the screen's next layout, the banner's slide held still
        TextView sender = room.findViewById(R.id.sender_nick);
        TextView wish = room.findViewById(R.id.des_words_text_view);
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        assertTrue(sender.isShown() && sender.getHeight() > 0 && wish.isShown() && wish.getHeight() > 0);
        assertEquals("Karim", sender.getText().toString());
        assertEquals(room.getString(R.string.super_hongbao_banner_des) + "10000",
                ((TextView) room.findViewById(R.id.red_sender_des)).getText().toString());
        assertEquals("Eid Mubarak", wish.getText().toString());
        ShadowChoreographer.setPaused(false);
    }

    /** The phone of that login key takes a share of the packet through the backend. */
    private static void grab(String loginKey, long hbId) throws IOException {
        Request take = new Request.Builder().url(ApiEndpoints.receiveHb)
                .post(new FormBody.Builder().add("loginKey", loginKey).add("hbId", String.valueOf(hbId)).build()).build();
        try (Response answer = new OkHttpClient().newCall(take).execute()) {
            assertTrue(answer.isSuccessful());
        }
    }
}
