package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elnetro.R;
import com.elnetro.activity.dialog.BroadcastMsgDialog;

import org.junit.Test;

/**
 * Job 24: from the + menu the user writes a broadcast and sends it; its price is taken and the
 * dialog closes. Empty text sends nothing.
 */
public class BroadcastJobTest extends RoomExtrasJobTestBase {

    @Test
    public void sendBroadcast() {
        enterRoom(PHONE_2);
        long coins = backend.getState().coins(100002L);
        tapMenu(R.id.ll_broadcast);
        BroadcastMsgDialog dialog = shown(BroadcastMsgDialog.class);
        dialog.findViewById(R.id.send_button).performClick();
        answered();
        assertTrue(dialog.isShowing());
        assertEquals(coins, backend.getState().coins(100002L));

        ((EditText) dialog.findViewById(R.id.brodercast_text)).setText("Come and sing");
        dialog.findViewById(R.id.send_button).performClick();
        answered();
        assertFalse(dialog.isShowing());
        assertEquals(coins - 500, backend.getState().coins(100002L));
    }
}
