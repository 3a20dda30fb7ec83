// SKELETON
package com.netease.nimlib.sdk.chatroom.model;

public interface ChatRoomMessage extends com.netease.nimlib.sdk.msg.model.IMMessage {
}
