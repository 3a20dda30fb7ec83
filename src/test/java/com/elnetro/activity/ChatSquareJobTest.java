package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.HongbaoDetailDialog;
import com.elnetro.activity.dialog.HongbaoReceiveDialog;
import com.elnetro.activity.dialog.SendHongbaoDialog;
import com.elnetro.domain.FullyOpenChatRoomMsgDomain;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * In the public chat square, opened from the message tab, a user writes, sees another
 * user's line arrive, and taps it to answer with a mention; a muted user's tap does nothing.
 * She sends a red packet with words of her own, opens it for a share and finds her grab in its
 * details.
 */
public class ChatSquareJobTest extends PartyJobTestBase {

    @Test
    public void writeReadAndMention() {
        PPFullyOpenChatRoomActivity square = enterSquare();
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

    /** A top message is paid for once and is not also written into the square as a plain line. */
    @Test
    public void aTopMessageGoesOutOnce() {
        PPFullyOpenChatRoomActivity square = enterSquare();
        long coins = backend.getState().coins(100001L);
        tap(square.findViewById(R.id.iv_message_to_top_close));
        type(square.findViewById(R.id.et_message_input), "Ludo at nine");
        tap(square.findViewById(R.id.iv_message_send));
        answered();
        idleFor(1000);
        assertEquals(coins - 300, backend.getState().coins(100001L));
        assertEquals(0, square.getMessageList().size());
    }

    /** 1000 coins in 2 packets with her own words: the coins leave her wallet, and her grab comes back to it. */
    @Test
    public void sendAndGrabRedPacket() {
        PPFullyOpenChatRoomActivity square = enterSquare();
        long coins = backend.getState().coins(100001L);
        tap(square.findViewById(R.id.sendHongbaoLayout));
        answered();
        SendHongbaoDialog send = shown(SendHongbaoDialog.class);
        type(send.findViewById(R.id.input_coins_edit_text), "1000");
        type(send.findViewById(R.id.input_hongbao_number_edit_text), "2");
        type(send.findViewById(R.id.input_des_words_edit_text), "Ludo winners' treat from Amman");
        tap(send.findViewById(R.id.send_hongbao_text_view));
        answered();
        assertEquals(coins - 1000, backend.getState().coins(100001L));
        idleUntil(() -> square.getMessageList().size() == 1);
        assertEquals("Ludo winners' treat from Amman", square.getMessageList().get(0).getMessageWords());

        RecyclerView list = square.findViewById(R.id.messageRecycler);
        tap(row(list, 0, R.id.msgUserHongbaoMessageLayout).findViewById(R.id.msgUserHongbaoMessageLayout));
        answered();
        HongbaoReceiveDialog receive = shown(HongbaoReceiveDialog.class);
        tap(receive.findViewById(R.id.open_hongbao_layout));
        answered();
        long got = backend.getState().coins(100001L) - (coins - 1000); // her share, as the stand-in split the packet
        assertTrue(got > 0 && got < 1000);
        assertEquals(String.valueOf(got), ((TextView) receive.findViewById(R.id.coins_num_textView)).getText().toString());

        tap(receive.findViewById(R.id.view_detail_textView));
        answered();
        HongbaoDetailDialog detail = shown(HongbaoDetailDialog.class);
        View grab = row(detail.findViewById(R.id.hb_recycler), 0);
        assertTrue(grab.isShown() && grab.getHeight() > 0);
        assertEquals("Layla", ((TextView) grab.findViewById(R.id.nameText)).getText().toString());
        assertEquals(String.valueOf(got), ((TextView) grab.findViewById(R.id.numText)).getText().toString());
    }

    /** The square, opened from the message tab's card, once it has entered its chat room. */
    private PPFullyOpenChatRoomActivity enterSquare() {
        loginPastSplash(PHONE_1);
        PPMainTabNewActivity main = mainScreen();
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(3));
        tap(main.findViewById(R.id.current_fully_open_info_layout));
        PPFullyOpenChatRoomActivity square = open(nextStarted(), PPFullyOpenChatRoomActivity.class);
        idleUntil(() -> FullyOpenChatRoomUtile.getInstance().isEntered());
        return square;
    }
}
