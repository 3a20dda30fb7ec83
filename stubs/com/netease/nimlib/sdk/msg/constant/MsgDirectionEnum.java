// Stand-in for the NetEase NIM SDK's MsgDirectionEnum (com.netease.nimlib.sdk.msg.constant).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    /** Sent by this account. */
    Out,
    /** Received by this account. */
    In
}
