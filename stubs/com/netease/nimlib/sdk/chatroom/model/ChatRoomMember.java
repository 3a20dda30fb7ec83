// Stand-in for the NetEase NIM SDK's ChatRoomMember (com.netease.nimlib.sdk.chatroom.model).
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/**
 * A chat room member as the server knew it when asked.
 */
public class ChatRoomMember implements Serializable {

    private final String account;
    private final String nick;
    private final String avatar;
    private final boolean muted;
    private String roomId;

    public ChatRoomMember(String account, String nick, String avatar, boolean muted) {
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
        this.muted = muted;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    /** Notes which room this member belongs to. */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /** Muted members cannot send messages to the room. */
    public boolean isMuted() {
        return muted;
    }
}
