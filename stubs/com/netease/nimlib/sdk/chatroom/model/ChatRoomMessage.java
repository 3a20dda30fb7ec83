// Stand-in for the NetEase NIM SDK's ChatRoomMessage (com.netease.nimlib.sdk.chatroom.model).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A chat room message; its session id is the room id and its session type ChatRoom.
 */
public interface ChatRoomMessage extends IMMessage {
}
