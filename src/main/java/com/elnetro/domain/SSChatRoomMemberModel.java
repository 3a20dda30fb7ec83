/*
 * Serializable pair of a long crId and an int role, passed through plain accessors; both read 0
 * until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSChatRoomMemberModel implements Serializable {
    private long crId;
    private int role;

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
