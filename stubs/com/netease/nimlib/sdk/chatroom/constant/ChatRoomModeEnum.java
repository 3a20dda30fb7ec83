// Stand-in for the NetEase NIM SDK's ChatRoomModeEnum (com.netease.nimlib.sdk.chatroom.constant).
package com.netease.nimlib.sdk.chatroom.constant;

public enum ChatRoomModeEnum {
    /** Every chat room, whatever way it was entered. */
    ALL
}
