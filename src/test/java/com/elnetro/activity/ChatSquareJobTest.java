package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.FullyOpenChatRoomMsgDomain;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Job 49: in the public chat square, opened from the message tab, a user writes, sees another
 * user's line arrive, and taps it to answer with a mention; a muted user's tap does nothing.
 */
public class ChatSquareJobTest extends PartyJobTestBase {

    @Test
    public void writeReadAndMention() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3));
        tap(main.findViewById(R.id.current_fully_open_info_layout));
        PPFullyOpenChatRoomActivity square = open(nextStarted(), PPFullyOpenChatRoomActivity.class);
        idleUntil(() -> FullyOpenChatRoomUtile.getInstance().isEntered());
        RecyclerView list = square.findViewById(R.id.messageRecycler);
        EditText input = square.findViewById(R.id.et_message_input);

        type(input, "Hello square");
        tap(square.findViewById(R.id.iv_message_send));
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

        FullyOpenChatRoomUtile.getInstance().muted = true;
        tap(row(list, 1));
        assertEquals("", input.getText().toString());
        FullyOpenChatRoomUtile.getInstance().muted = false;
        tap(row(list, 1));
        assertEquals("@Omar ", input.getText().toString());
    }
}
