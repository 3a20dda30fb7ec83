/*
 * Listener for seven chat room events: enter, leave, kick, admin change, mute, update and incoming
 * message. All but the message event receive the nimlib ChatRoomInfo, and with no default methods
 * an implementer must supply every one.
 */
package com.elnetro.service;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

/** Callback interface for chat room operations. */
public interface ChatRoomCallback {
    void onRoomEnter(ChatRoomInfo roomInfo, String errorMsg, int errorType);
    void onRoomLeave(ChatRoomInfo roomInfo, String roomId);
    void onRoomKick(ChatRoomInfo roomInfo, String idServer, int callType);
    void onRoomAdmin(ChatRoomInfo roomInfo, String idServer, int callType);
    void onRoomMute(ChatRoomInfo roomInfo, String idServer, int callType);
    void onRoomUpdate(ChatRoomInfo roomInfo, String idServer, int callType, int source, String remarks);
    void onRoomMessage(String roomId, String msgId, String title, boolean success);
}
