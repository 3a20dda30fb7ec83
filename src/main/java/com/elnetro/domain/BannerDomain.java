/*
 * Carries two int codes, actionType and gameType, and four strings for an action url, a
 * description and two image urls, with plain accessors and no logic linking them.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class BannerDomain implements Serializable {
    /**
     * Primitive int defaulting to 0; nothing here maps the number to actionUrl or to any behavior.
     */
    private int actionType;
    private String actionUrl;
    private String des;
    private int gameType;
    private String imgUrl;
    /**
     * Separate from imgUrl; setting one never fills or falls back to the other.
     */
    private String imgUrl2;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }
}
