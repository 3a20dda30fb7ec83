/*
 * Describes one prize slot: an id, icon strings, a description, a multiplier, a hot marker,
 * whether the current user bet on it, the total coin bet and a type2 value. It is a serializable
 * bean in which setters store their arguments and getters return stored fields, with no
 * computation or checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SlotPrizeBean implements Serializable {
    private long id;
    private String icon;
    private String iconV2;
    private String des;
    /**
     * Kept as an int; this class does not apply it to totalBetCoin or to any other amount.
     */
    private int multiply;
    /**
     * An int rather than a boolean, so any value can be stored.
     */
    private int isHot;
    /**
     * The accessors are named isMyBetting and setMyBetting, which JavaBean-style tools read as a
     * property called myBetting.
     */
    private boolean isMyBetting;
    private long totalBetCoin;
    private long type2;

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return iconV2;
    }

    public String getIconV2() {
        return iconV2;
    }

    public long getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getMultiply() {
        return multiply;
    }

    public long getTotalBetCoin() {
        return totalBetCoin;
    }

    public long getType2() {
        return type2;
    }

    public boolean isMyBetting() {
        return isMyBetting;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconV2(String iconV2) {
        this.iconV2 = iconV2;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setMultiply(int multiply) {
        this.multiply = multiply;
    }

    public void setMyBetting(boolean myBetting) {
        isMyBetting = myBetting;
    }

    public void setTotalBetCoin(long totalBetCoin) {
        this.totalBetCoin = totalBetCoin;
    }

    public void setType2(long type2) {
        this.type2 = type2;
    }
}
