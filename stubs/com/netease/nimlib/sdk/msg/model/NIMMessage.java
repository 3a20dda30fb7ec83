// Stand-in for the NetEase NIM SDK's NIMMessage (com.netease.nimlib.sdk.msg.model): what P2P, team and chat room messages share.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface NIMMessage extends Serializable {

    /** Unique id, made when the message is built. */
    String getUuid();

    MsgTypeEnum getMsgType();

    /** The text of a text message. */
    String getContent();

    /** The attachment of image, audio, custom and notification messages. */
    MsgAttachment getAttachment();

    /** The kind of client that sent it (1: Android). */
    int getFromClientType();

    /** The app's fields sent with the message. */
    Map<String, Object> getRemoteExtension();
}
