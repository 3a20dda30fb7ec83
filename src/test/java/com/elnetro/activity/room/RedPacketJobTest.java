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

/**
 * Job 25: from the + menu the user sends a normal red packet of the first size (1000 coins for 5)
 * into the room; the room's red packet button then opens it and the user grabs a share. A size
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
        sizes.getChildAt(3).performClick(); // the dialog opens on the super sizes: 100000
        send.findViewById(R.id.bt_sendHbMyRoom).performClick();
        answered();
        assertTrue(send.isShowing());
        assertEquals(coins, backend.getState().coins(100002L));

        send.findViewById(R.id.rad_type_1).performClick(); // normal sizes: 1000 for 5 first
        answered();
        sizes.getChildAt(0).performClick();
        send.findViewById(R.id.bt_sendHbMyRoom).performClick();
        answered();
        assertFalse(send.isShowing());
        assertEquals(coins - 1000, backend.getState().coins(100002L));

        room.findViewById(R.id.redpackage_icon).performClick();
        answered();
        HongBaoDialog packet = shown(HongBaoDialog.class);
        // a normal packet, titled as one
        assertEquals(room.getString(R.string.miss_hongbao_des), ((TextView) packet.findViewById(R.id.follow_hb_title)).getText().toString());
        assertEquals(room.getString(R.string.normal_redbag), ((TextView) packet.findViewById(R.id.hb_des)).getText().toString());
        packet.findViewById(R.id.open_hb_btn).performClick();
        answered();
        long got = backend.getState().coins(100002L) - (coins - 1000);
        assertTrue(got > 0);
        assertEquals(String.valueOf(got), ((TextView) packet.findViewById(R.id.tv_coin)).getText().toString());
    }
}
