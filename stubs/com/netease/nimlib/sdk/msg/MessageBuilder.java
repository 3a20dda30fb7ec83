// Stand-in for the NetEase NIM SDK's MessageBuilder (com.netease.nimlib.sdk.msg): builds P2P and team messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Builds outgoing messages of the logged-in account, to send with MsgService.sendMessage.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(new ImageAttachment(file));
        return message;
    }

    /**
     * @param duration length in milliseconds
     */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.audio);
        message.setAttachment(new AudioAttachment(file, duration));
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    /**
     * A message that is never sent: the anchor of a history query. A time of 0 stands for "now",
     * so QUERY_OLD from it gives the latest messages.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        LocalMessage message = LocalMessage.outgoing(sessionId, sessionType, MsgTypeEnum.text);
        message.setTime(time);
        return message;
    }
}
