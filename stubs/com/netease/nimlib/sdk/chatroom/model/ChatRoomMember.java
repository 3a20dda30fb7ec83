// SKELETON
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMember {
}
