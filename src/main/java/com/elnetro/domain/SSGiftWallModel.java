/*
 * Serializable record of one gift-wall entry: a gift count and url, a room id and name, an ssId
 * group with nickname, profile path and a money string, a toSsId group with nickname and profile
 * path, and a time string. Every accessor passes its field through, and nothing ties the ssId
 * group to the toSsId group.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSGiftWallModel implements Serializable {
    private int giftNum;
    private String giftUrl;
    /**
     * roomId is a boxed Long and may be null, while ssId and toSsId are primitive longs that read
     * 0 when unset.
     */
    private Long roomId;
    private String roomName;
    private long ssId;
    /**
     * ssIdMoney and timetext are Strings, so any numeric or date use has to parse them first.
     */
    private String ssIdMoney;
    private String ssIdNickname;
    private String ssIdProfilePath;
    private String timetext;
    private long toSsId;
    private String toSsIdNickname;
    private String toSsIdProfilePath;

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

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getSsIdMoney() {
        return ssIdMoney;
    }

    public void setSsIdMoney(String ssIdMoney) {
        this.ssIdMoney = ssIdMoney;
    }

    public String getSsIdNickname() {
        return ssIdNickname;
    }

    public void setSsIdNickname(String ssIdNickname) {
        this.ssIdNickname = ssIdNickname;
    }

    public String getSsIdProfilePath() {
        return ssIdProfilePath;
    }

    public void setSsIdProfilePath(String ssIdProfilePath) {
        this.ssIdProfilePath = ssIdProfilePath;
    }

    public String getTimetext() {
        return timetext;
    }

    public void setTimetext(String timetext) {
        this.timetext = timetext;
    }

    public long getToSsId() {
        return toSsId;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public String getToSsIdNickname() {
        return toSsIdNickname;
    }

    public void setToSsIdNickname(String toSsIdNickname) {
        this.toSsIdNickname = toSsIdNickname;
    }

    public String getToSsIdProfilePath() {
        return toSsIdProfilePath;
    }

    public void setToSsIdProfilePath(String toSsIdProfilePath) {
        this.toSsIdProfilePath = toSsIdProfilePath;
    }
}
