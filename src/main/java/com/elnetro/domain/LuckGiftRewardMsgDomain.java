/*
 * Holds one reward message's values as plain fields, each with a getter and a setter, and is
 * Serializable so the whole record can be stored or passed on. No method checks, converts or
 * derives anything.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LuckGiftRewardMsgDomain implements Serializable {
    private int coin;
    /**
     * crId is an int here, while MsgTextDomian keeps its crId as a long, so copying that value
     * across needs a narrowing cast.
     */
    private int crId;
    /**
     * isShowBanner is an int, not a boolean, and reads 0 until it is set.
     */
    private int isShowBanner;
    private String nickName;
    private String profilePath;
    private int rate;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCrId() {
        return crId;
    }

    public void setCrId(int crId) {
        this.crId = crId;
    }

    public int getIsShowBanner() {
        return isShowBanner;
    }

    public void setIsShowBanner(int isShowBanner) {
        this.isShowBanner = isShowBanner;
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

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
