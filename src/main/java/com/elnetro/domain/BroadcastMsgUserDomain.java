/*
 * Serializable message entry: a content string, a long crId, a profilePathPriority string and a
 * long sendTime, each with a plain getter and setter.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class BroadcastMsgUserDomain implements Serializable {
    private String content;
    private long crId;
    private String profilePathPriority;
    /**
     * Stored as a raw long with no unit or clock chosen here; ordering by it is left to callers.
     */
    private long sendTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public String getProfilePathPriority() {
        return profilePathPriority;
    }

    public void setProfilePathPriority(String profilePathPriority) {
        this.profilePathPriority = profilePathPriority;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
