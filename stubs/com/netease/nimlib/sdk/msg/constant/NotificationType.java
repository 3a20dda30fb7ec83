// Stand-in for the NetEase NIM SDK's NotificationType (com.netease.nimlib.sdk.msg.constant): kinds of chat room notifications.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    ChatRoomMemberIn,
    ChatRoomMemberExit,
    ChatRoomMemberKicked,
    ChatRoomMemberBlackAdd,
    ChatRoomMemberMuteAdd,
    ChatRoomMemberMuteRemove,
    ChatRoomManagerAdd,
    ChatRoomManagerRemove
}
