/*
 * Drives the room screen through Robolectric as a user would: each test enters room 200001 on the
 * second phone, then taps, types and idles until the result appears. The first test sends a text
 * and an expression. It checks each against the local IM server's room history, counted from the
 * size read just after entering. It also checks the presenter's message list and the chat list on
 * the page. The second test pushes a private message through the local IM server and checks the
 * room's prompt and what a tap on it opens.
 */
package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.SendGiftDialog;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.widget.RoomBottomView;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A user writes in the room's chat bar and picks an expression; both reach the room. */
public class RoomChatJobTest extends RoomJobTestBase {

    @Test
    public void chatAndExpression() {
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        int before = history(200001L).size(); // the IM stand-in lives as long as the test JVM
        RoomBottomView bar = room.get().getRoomUI().getBottomView();
        tap(bar.findViewById(R.id.tv_liaotian));
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.findViewById(R.id.private_msg_content), "hello room");
        tap(input.findViewById(R.id.tv_send));
        idleUntil(() -> history(200001L).size() == before + 1);
        assertEquals("hello room", history(200001L).get(0).getContent());
        boolean shown = false;
        // Scans the whole list and ORs the matches, so the text passes wherever it sits among the
        // room's other messages.
        for (ChatRoomMsgDomain m : room.get().presenter.getChatRoomMsgList()) {
            shown |= "hello room".equals(m.getMsg());
        }
        assertTrue(shown);
        // the room's chat on the page shows it in a row of its own
        RecyclerView chat = room.get().findViewById(R.id.recyclerView);
        idleUntil(() -> chat.getAdapter().getItemCount() > 0);
        // The last adapter position holds the newest row.
        View line = row(chat, chat.getAdapter().getItemCount() - 1);
        TextView said = line.findViewById(R.id.etv_message_content);
        assertEquals("hello room", said.getText().toString());
        // A height under 100 keeps the text to a single compact row rather than a stretched one.
        assertTrue(said.isShown() && line.getHeight() < 100);

        tap(bar.findViewById(R.id.ibt_expression));
        // Gives the expression dialog time to fill its grid before the latest dialog is read.
        idleFor(2000);
        RecyclerView faces = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        tap(row(faces, 0)); // "Laugh"
        // The text and the expression make two new messages.
        idleUntil(() -> history(200001L).size() == before + 2);
        ChatRoomMessage face = history(200001L).get(0);
        assertEquals(11, face.getRemoteExtension().get("type"));
        assertEquals("Laugh", face.getRemoteExtension().get("expressionName"));
    }

    /** A private message that reaches a user in a room shows at the room's top, its sender and words; a tap opens the messages. */
    @Test
    public void privateMessageInTheRoom() {
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        // Sends a P2P text from vc100004 to vc100002, as if from another user.
        LocalImServer.get().sendMessage("vc100004", MessageBuilder.createTextMessage("vc100002", SessionTypeEnum.P2P, "Hi Omar"));
        View prompt = room.get().findViewById(R.id.show_recent_private_message_in_room_bg);
        idleUntil(prompt::isShown);
        assertEquals("Karim", ((TextView) prompt.findViewById(R.id.show_recent_private_message_in_nick_name_view)).getText().toString());
        assertEquals("Hi Omar", ((TextView) prompt.findViewById(R.id.show_recent_private_message_in_mesage_content_view)).getText().toString());
        tap(prompt);
        assertFalse(prompt.isShown());
        assertTrue(shown(SendGiftDialog.class).isShowing());
    }
}
