/*
 * Holds one settlement row as eighteen plain serializable fields with pass-through accessors.
 * Related figures use mixed types: coin is long but coin2 is int, giftPrice is long but
 * roomGiftPrice is int, and duration is double but otherDuration is int. Nothing here converts
 * between these pairs or compares hostSalary with hostTarget.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SettlementDomain implements Serializable {
    private int addCoin;
    /**
     * A String here, while other classes in this package hold addDate as long, so no date
     * arithmetic is possible without parsing.
     */
    private String addDate;
    private int charmNum;
    private long coin;
    /**
     * An int beside the long coin; nothing here keeps the two related.
     */
    private int coin2;
    private long days;
    /**
     * A double, so it keeps fractions, unlike the int otherDuration.
     */
    private double duration;
    private int faMemCount;
    /**
     * A long, while roomGiftPrice is int; the two are set separately.
     */
    private long giftPrice;
    private int hostSalary;
    /**
     * Stored as set; nothing here checks hostSalary against it.
     */
    private int hostTarget;
    private String nickname;
    private int otherDuration;
    private String profilePath;
    private int roomCoin2;
    private int roomGiftPrice;
    private long ssId;
    /**
     * Separate from nickname; both are plain strings returned exactly as set.
     */
    private String username;

    public int getAddCoin() {
        return addCoin;
    }

    public void setAddCoin(int addCoin) {
        this.addCoin = addCoin;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public int getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(int charmNum) {
        this.charmNum = charmNum;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getCoin2() {
        return coin2;
    }

    public void setCoin2(int coin2) {
        this.coin2 = coin2;
    }

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public int getFaMemCount() {
        return faMemCount;
    }

    public void setFaMemCount(int faMemCount) {
        this.faMemCount = faMemCount;
    }

    public long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getHostSalary() {
        return hostSalary;
    }

    public void setHostSalary(int hostSalary) {
        this.hostSalary = hostSalary;
    }

    public int getHostTarget() {
        return hostTarget;
    }

    public void setHostTarget(int hostTarget) {
        this.hostTarget = hostTarget;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOtherDuration() {
        return otherDuration;
    }

    public void setOtherDuration(int otherDuration) {
        this.otherDuration = otherDuration;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getRoomCoin2() {
        return roomCoin2;
    }

    public void setRoomCoin2(int roomCoin2) {
        this.roomCoin2 = roomCoin2;
    }

    public int getRoomGiftPrice() {
        return roomGiftPrice;
    }

    public void setRoomGiftPrice(int roomGiftPrice) {
        this.roomGiftPrice = roomGiftPrice;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
