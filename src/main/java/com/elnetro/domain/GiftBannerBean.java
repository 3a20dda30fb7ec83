/*
 * Serializable data holder for a gift banner: sender and recipient names and avatars, gift id,
 * count, image and icon, room title, a display switch, stage, rate, coin and animation type. Every
 * field is read and written through plain get/set pairs, with no checks and no derived values.
 * Only bannerType starts with a non-default value, and BANNER_TYPE lists the four kinds it can
 * hold.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GiftBannerBean implements Serializable {
    /**
     * 是否展示banner
     * isShowBanner = 1 展示banner
     * isShowBanner = 0 关闭banner
     */
    private int isShowBanner;
    private String roomTitle;
    /**
     * 送礼人接收的阶梯
     */
    private int stage;
    /**
     * 送礼记录id
     */
    private long crId;
    private int isAllUser;
    private String name;
    private String avatar;
    private String toName;
    private String toAvatar;
    /**
     * giftNum is a String, not a number, so any arithmetic on the count needs parsing by the
     * caller.
     */
    private String giftNum;
    /**
     * giftId is an int here while GiftDomain keeps giftId as a long, so copying between the two
     * narrows the value and silently truncates ids above Integer.MAX_VALUE.
     */
    private int giftId;
    private String giftUrl;
    private String luckGiftIcon;
    /**
     * Defaults to DEFAULT, so a banner that is never given a type still has a non-null one;
     * calling setBannerType(null) removes that guarantee.
     */
    private BANNER_TYPE bannerType = BANNER_TYPE.DEFAULT;
    private int rate;
    private int coin;
    private int animType;

    public int getAnimType() {
        return animType;
    }

    public String getAvatar() {
        return avatar;
    }

    public BANNER_TYPE getBannerType() {
        return bannerType;
    }

    public int getCoin() {
        return coin;
    }

    public long getCrId() {
        return crId;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getIsAllUser() {
        return isAllUser;
    }

    public int getIsShowBanner() {
        return isShowBanner;
    }

    public String getLuckGiftIcon() {
        return luckGiftIcon;
    }

    public String getName() {
        return name;
    }

    public int getRate() {
        return rate;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getStage() {
        return stage;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToName() {
        return toName;
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBannerType(BANNER_TYPE bannerType) {
        this.bannerType = bannerType;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setIsAllUser(int isAllUser) {
        this.isAllUser = isAllUser;
    }

    public void setIsShowBanner(int isShowBanner) {
        this.isShowBanner = isShowBanner;
    }

    public void setLuckGiftIcon(String luckGiftIcon) {
        this.luckGiftIcon = luckGiftIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    /**
     * There are four constants, and ordinal() follows declaration order, so reordering them
     * changes any stored or transmitted ordinal; forms based on name() depend on the exact
     * spellings instead.
     */
    public enum BANNER_TYPE{
        DEFAULT,SEVEN_GAME,PK_FINISH, ROOM_GIFT_MAGIC_BOX;
    }

}
