package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.domain.FullyOpenChatRoomMsgDomain;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 49: in the public chat square a user writes, sees another user's line arrive, and taps it to
 * answer with a mention; a muted user's tap does nothing.
 */
public class ChatSquareJobTest extends JobTestBase {

    @Test
    public void writeReadAndMention() {
        loginAs(PHONE_1, PASSWORD);
        // the message tab, from which the square is opened, enters it for the logged-in account
        FullyOpenChatRoomUtile.getInstance().ensureLoggedIn();
        PPFullyOpenChatRoomActivity square = Robolectric.buildActivity(PPFullyOpenChatRoomActivity.class).setup().get();
        idleUntil(() -> FullyOpenChatRoomUtile.getInstance().isEntered());
        RecyclerView list = square.findViewById(R.id.messageRecycler);
        EditText input = square.findViewById(R.id.et_message_input);

        input.setText("Hello square");
        square.findViewById(R.id.iv_message_send).performClick();
        idleUntil(() -> square.getMessageList().size() == 1);

        // Omar, in the same square, writes
        String hall = String.valueOf(FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().getNeteaseChatId());
        LocalImServer.get().enterChatRoom(hall, "vc100002", null);
        ChatRoomMessage line = ChatRoomMessageBuilder.createChatRoomTextMessage(hall, "Hi all");
        Map<String, Object> ext = new HashMap<>();
        ext.put("type", 0);
        ext.put("nickName", "Omar");
        line.setRemoteExtension(ext);
        LocalImServer.get().sendChatRoomMessage("vc100002", line);
        idleUntil(() -> square.getMessageList().size() == 2);
        FullyOpenChatRoomMsgDomain omar = square.getMessageList().get(1);
        assertEquals("Hi all", omar.getMsg());

        PPFullyOpenChatRoomActivity.ItemClickListener taps = square.new ItemClickListener();
        FullyOpenChatRoomUtile.getInstance().muted = true;
        taps.onItemClick(list, omar, 1);
        assertEquals("", input.getText().toString());
        FullyOpenChatRoomUtile.getInstance().muted = false;
        taps.onItemClick(list, omar, 1);
        assertEquals("@Omar ", input.getText().toString());
    }
}
