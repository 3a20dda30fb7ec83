// Stand-in for the NetEase NIM SDK's ChatRoomMessageBuilder (com.netease.nimlib.sdk.chatroom): builds chat room messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.local.LocalChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;

/**
 * Builds outgoing chat room messages of the logged-in account, to send with
 * ChatRoomService.sendMessage.
 */
public final class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        LocalChatRoomMessage message = LocalChatRoomMessage.outgoing(roomId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    /**
     * @param duration length in milliseconds
     */
    public static ChatRoomMessage createChatRoomAudioMessage(String roomId, File file, long duration) {
        LocalChatRoomMessage message = LocalChatRoomMessage.outgoing(roomId, MsgTypeEnum.audio);
        message.setAttachment(new AudioAttachment(file, duration));
        return message;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        LocalChatRoomMessage message = LocalChatRoomMessage.outgoing(roomId, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }
}
