package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.dialog.HongBaoDialog;
import com.elnetro.activity.dialog.RedPacketSendDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25: from the + menu the user sends a normal red packet of the first size (1000 coins for 10)
 * with a wish into the room; the room's red packet button then opens it and the user grabs a share. A size
 * the coins do not cover sends nothing.
 */
public class RedPacketJobTest extends RoomExtrasJobTestBase {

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
        // a normal packet, titled as one
        assertEquals(room.getString(R.string.miss_hongbao_des), ((TextView) packet.findViewById(R.id.follow_hb_title)).getText().toString());
        assertEquals(room.getString(R.string.normal_redbag), ((TextView) packet.findViewById(R.id.hb_des)).getText().toString());
        idleFor(5000); // the packet opens after its 5 s countdown
        tap(packet.findViewById(R.id.open_hb_btn));
        answered();
        long got = backend.getState().coins(100002L) - (coins - 1000);
        assertTrue(got > 0);
        assertEquals(String.valueOf(got), ((TextView) packet.findViewById(R.id.tv_coin)).getText().toString());
    }
}
