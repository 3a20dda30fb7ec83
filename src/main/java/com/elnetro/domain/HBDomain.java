/*
 * Carries twelve serializable values about one hbId: two long times, a message, a nickname, a
 * profile path, a num count, two coin amounts, a receive state, a source code and ssId. Every
 * accessor is a straight read or write, so any relation between the coin fields or between the two
 * times is left to callers.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class HBDomain implements Serializable {
    private long addTime;
    /**
     * Set separately from addTime; the class never compares or refreshes the two, so currentTime
     * is only as current as the last setter call.
     */
    private long currentTime;
    private long hbId;
    private String message;
    private String nickName;
    private long num;
    private String profilePath;
    /**
     * Nothing checks that receiveCoin stays at or below totalCoin; both setters accept any long,
     * including negatives.
     */
    private long receiveCoin;
    /**
     * A plain int code with no constants or validation here, the same as source below.
     */
    private int receiveState;
    private int source;
    private long ssId;
    private long totalCoin;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getHbId() {
        return hbId;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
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

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(long totalCoin) {
        this.totalCoin = totalCoin;
    }
}
