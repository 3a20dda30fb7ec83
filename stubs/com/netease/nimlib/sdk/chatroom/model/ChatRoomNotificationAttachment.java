// SKELETON
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomNotificationAttachment implements com.netease.nimlib.sdk.msg.attachment.MsgAttachment {
}
