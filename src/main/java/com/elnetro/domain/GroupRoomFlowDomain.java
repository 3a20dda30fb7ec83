/*
 * Holds a serializable ranked entry of days, nickname, price, profile path and rank, with no logic
 * beyond plain field access.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GroupRoomFlowDomain implements Serializable {
    /**
     * days and price are longs, while rank is an int.
     */
    private long days;
    private String nickname;
    private long price;
    private String profilePath;
    /**
     * Stored as given; nothing here sorts entries or keeps ranks unique, so two entries can hold
     * the same rank.
     */
    private int rank;

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
