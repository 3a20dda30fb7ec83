package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elnetro.R;
import com.elnetro.activity.dialog.BroadcastMsgDialog;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.widget.MarqueeTextView;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Job 24: from the + menu the user writes a broadcast and sends it; its price is taken and the
 * dialog closes, and the public room's message shows it in the room. Empty text sends nothing.
 */
public class BroadcastJobTest extends RoomExtrasJobTestBase {

    @Test
    public void sendBroadcast() {
        enterRoom(PHONE_2);
        PublicRoomUtile.getInstance().connect(); // as the room's games do: the public chat room
        answered();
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
        // everyone in the public room gets it: the room shows it in its broadcast bar
        MarqueeTextView bar = room.findViewById(R.id.room_broadcast_content);
        idleUntil(() -> "Come and sing".equals(text(bar)));
    }

    /** The text a marquee scrolls (it keeps it to itself). */
    private static String text(MarqueeTextView view) {
        try {
            Field f = MarqueeTextView.class.getDeclaredField("text");
            f.setAccessible(true);
            return (String) f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
