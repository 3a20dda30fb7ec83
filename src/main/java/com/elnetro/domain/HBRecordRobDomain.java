/*
 * Carries one serializable entry of the kind HBRecordDomain lists: bestLuck, nickname, profile
 * path, received coin, receive time and ssId.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class HBRecordRobDomain implements Serializable {
    /**
     * An int rather than a boolean, and any value is accepted; nothing here compares entries, so
     * several in one list may hold the same bestLuck value.
     */
    private int bestLuck;
    private String nickName;
    private String profilePath;
    private long receiveCoin;
    /**
     * A long whose unit and epoch this class does not fix.
     */
    private long receiveTime;
    private long ssId;

    public int getBestLuck() {
        return bestLuck;
    }

    public void setBestLuck(int bestLuck) {
        this.bestLuck = bestLuck;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public long getReceiveCoin() {
        return receiveCoin;
    }

    public void setReceiveCoin(long receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
