package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.BroadcastMsgDialog;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.widget.MarqueeTextView;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * From the + menu the user writes a broadcast and sends it; its price is taken and the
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
        tap(dialog.findViewById(R.id.send_button));
        answered();
        assertTrue(dialog.isShowing());
        assertEquals(coins, backend.getState().coins(100002L));

        type(dialog.findViewById(R.id.brodercast_text), "Come and sing");
        tap(dialog.findViewById(R.id.send_button));
        answered();
        assertFalse(dialog.isShowing());
        assertEquals(coins - 500, backend.getState().coins(100002L));
        // everyone in the public room gets it: the room shows it in its broadcast bar
        MarqueeTextView bar = room.findViewById(R.id.room_broadcast_content);
        idleUntil(() -> "Come and sing".equals(text(bar)));
    }

    /** The dialog shows the price as the server gives it, holds the text to the 30 characters it counts, and its help opens the rules. */
    @Test
    public void priceLimitAndHelp() {
        enterRoom(PHONE_2);
        tapMenu(R.id.ll_broadcast);
        BroadcastMsgDialog dialog = shown(BroadcastMsgDialog.class);
        assertEquals("500", ((TextView) dialog.findViewById(R.id.broadcast_pice)).getText().toString());
        EditText text = dialog.findViewById(R.id.brodercast_text);
        type(text, "Come and sing with us tonight in the big garden");
        assertEquals(30, text.length());
        assertEquals("30/30", ((TextView) dialog.findViewById(R.id.char_count)).getText().toString());
        tap(dialog.findViewById(R.id.help_btn));
        started(PPWebViewActivity.class.getName());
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
