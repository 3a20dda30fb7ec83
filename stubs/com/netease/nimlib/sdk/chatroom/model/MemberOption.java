// Stand-in for the NetEase NIM SDK's MemberOption (com.netease.nimlib.sdk.chatroom.model).
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/**
 * Names one member of one chat room, for ChatRoomService.markChatRoomMutedList.
 */
public class MemberOption implements Serializable {

    private final String roomId;
    private final String account;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }
}
