// Stand-in for the NetEase NIM SDK's AttachStatusEnum (com.netease.nimlib.sdk.msg.constant).
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    /** No file, or not yet transferred. */
    def,
    /** The attachment's file is at hand. */
    transferred
}
