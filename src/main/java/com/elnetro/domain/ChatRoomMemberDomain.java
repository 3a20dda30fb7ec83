/*
 * Mutable serializable pair of two ints, crId and role, each read and written through a plain
 * getter and setter with no checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChatRoomMemberDomain implements Serializable {
    private int crId;
    private int role;

    public int getCrId() {
        return crId;
    }

    public void setCrId(int crId) {
        this.crId = crId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
