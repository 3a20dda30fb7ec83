// SKELETON
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    X;
}
