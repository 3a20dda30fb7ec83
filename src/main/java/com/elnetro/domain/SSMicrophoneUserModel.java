/*
 * Holds a list of ChatRoomMicPhoneDomain entries together with two count limits, an int named
 * random and a checksum string, all serialized together. Nothing here checks the list size against
 * microphoneCountLimit or seatCountLimit, or computes checkSum from the other fields; each value
 * is stored exactly as set.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SSMicrophoneUserModel implements Serializable {
    private String checkSum;
    private int microphoneCountLimit;
    private int random;
    private int seatCountLimit;
    /**
     * Serializing this model requires both the runtime list class and ChatRoomMicPhoneDomain to be
     * serializable, or writing it throws NotSerializableException.
     */
    private List<ChatRoomMicPhoneDomain> userInfos;

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public int getMicrophoneCountLimit() {
        return microphoneCountLimit;
    }

    public void setMicrophoneCountLimit(int microphoneCountLimit) {
        this.microphoneCountLimit = microphoneCountLimit;
    }

    public int getRandom() {
        return random;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public int getSeatCountLimit() {
        return seatCountLimit;
    }

    public void setSeatCountLimit(int seatCountLimit) {
        this.seatCountLimit = seatCountLimit;
    }

    public List<ChatRoomMicPhoneDomain> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<ChatRoomMicPhoneDomain> userInfos) {
        this.userInfos = userInfos;
    }
}
