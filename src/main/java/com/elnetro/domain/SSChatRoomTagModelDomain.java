/*
 * Serializable pair of a roomTag string and a boxed Long roomTagId. Because the id is boxed it can
 * be null, and unboxing a null value throws NullPointerException.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSChatRoomTagModelDomain implements Serializable {
    private String roomTag;
    private Long roomTagId;

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public Long getRoomTagId() {
        return roomTagId;
    }

    public void setRoomTagId(Long roomTagId) {
        this.roomTagId = roomTagId;
    }
}
