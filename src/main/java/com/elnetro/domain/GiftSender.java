/*
 * Holds five serializable values: a gift count, a gift url, a nickname, a profile path and ssId,
 * each behind its own getter and setter with no logic.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GiftSender implements Serializable {
    /**
     * An int, so a count above 2147483647 cannot be stored; it starts at 0, and the setter also
     * accepts negatives.
     */
    private int giftNum;
    private String giftUrl;
    private String nickName;
    private String profilePath;
    private long ssId;

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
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

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
