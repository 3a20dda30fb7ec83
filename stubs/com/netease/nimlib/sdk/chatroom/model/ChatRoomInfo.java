// Stand-in for the NetEase NIM SDK's ChatRoomInfo (com.netease.nimlib.sdk.chatroom.model).
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/**
 * A chat room as the server knew it when asked.
 */
public class ChatRoomInfo implements Serializable {

    private final String roomId;
    private final String name;
    private final String creator;
    private final int onlineUserCount;

    public ChatRoomInfo(String roomId, String name, String creator, int onlineUserCount) {
        this.roomId = roomId;
        this.name = name;
        this.creator = creator;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    /** The account that owns the room. */
    public String getCreator() {
        return creator;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
