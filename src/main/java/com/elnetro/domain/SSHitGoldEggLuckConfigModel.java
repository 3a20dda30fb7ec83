/*
 * Holds one luck-config entry as four plain serializable fields, each with a getter and setter
 * that store and return values unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSHitGoldEggLuckConfigModel implements Serializable {
    private String giftUrl;
    private long id;
    /**
     * luckyValue and myLuckyValue are independent ints; nothing here keeps one bounded by the
     * other.
     */
    private int luckyValue;
    private int myLuckyValue;

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLuckyValue() {
        return luckyValue;
    }

    public void setLuckyValue(int luckyValue) {
        this.luckyValue = luckyValue;
    }

    public int getMyLuckyValue() {
        return myLuckyValue;
    }

    public void setMyLuckyValue(int myLuckyValue) {
        this.myLuckyValue = myLuckyValue;
    }
}
