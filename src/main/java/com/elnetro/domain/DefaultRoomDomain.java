/*
 * Wraps a list of ChatRoomInfoDomain in a serializable bean; setContent keeps the caller's list
 * reference rather than a copy.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class DefaultRoomDomain implements Serializable {
    private List<ChatRoomInfoDomain> content;

    public List<ChatRoomInfoDomain> getContent() {
        return content;
    }

    public void setContent(List<ChatRoomInfoDomain> content) {
        this.content = content;
    }
}
