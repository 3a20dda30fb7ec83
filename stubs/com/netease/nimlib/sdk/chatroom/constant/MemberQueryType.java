// Stand-in for the NetEase NIM SDK's MemberQueryType (com.netease.nimlib.sdk.chatroom.constant).
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    /** Online fixed members: the room's creator. */
    ONLINE_NORMAL,
    /** Online members who are not fixed members. */
    GUEST
}
