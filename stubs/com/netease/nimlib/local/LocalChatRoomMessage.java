// Part of the in-process NetEase NIM stand-in: the implementation of ChatRoomMessage.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A chat room message: its session is the room.
 */
public class LocalChatRoomMessage extends LocalMessage implements ChatRoomMessage {

    /** A new room message of the logged-in account, as ChatRoomMessageBuilder makes it. */
    public static LocalChatRoomMessage outgoing(String roomId, MsgTypeEnum msgType) {
        LocalChatRoomMessage message = new LocalChatRoomMessage();
        message.init(roomId, SessionTypeEnum.ChatRoom, msgType);
        return message;
    }

    @Override
    LocalMessage blank() {
        return new LocalChatRoomMessage();
    }
}
