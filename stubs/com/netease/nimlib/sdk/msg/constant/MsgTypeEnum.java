// Stand-in for the NetEase NIM SDK's MsgTypeEnum (com.netease.nimlib.sdk.msg.constant).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    audio,
    /** Carries an app attachment (MsgAttachment). */
    custom,
    /** Made by the server, e.g. a chat room member came in. */
    notification
}
