/*
 * Carries gift fields (name, count, price, URL) together with nickName, profilePath, ssId, crId,
 * gameType and a banner flag in a Java-serializable bean whose setters store values unchanged.
 * Because primitive and boxed types are mixed, unset values differ: int and long fields read 0,
 * while the two Integer fields read null.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class EggBannerMsgDomain implements Serializable {
    private long crId;
    private int gameType;
    private String giftName;
    /**
     * Boxed, so an unset count is null, and assigning getGiftNum() to an int throws
     * NullPointerException in that case.
     */
    private Integer giftNum;
    /**
     * The same null rule applies to the price: it stays null until set, and unboxing it unset
     * throws.
     */
    private Integer giftPrice;
    private String giftUrl;
    /**
     * isShowBanner is an int rather than a boolean, and nothing here limits it to 0 and 1.
     */
    private int isShowBanner;
    private String nickName;
    private String profilePath;
    private long ssId;

    public long getCrId() {
        return crId;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public Integer getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(Integer giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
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

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
