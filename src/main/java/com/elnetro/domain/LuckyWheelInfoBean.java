/*
 * Holds three wheel figures as plain fields: coin and turntablePrice as longs, turntableNum as an
 * int, all reading 0 until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LuckyWheelInfoBean implements Serializable {
    private long coin;
    private int turntableNum;
    /**
     * turntablePrice is a long, like coin, so comparing the two needs no widening.
     */
    private long turntablePrice;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getTurntableNum() {
        return turntableNum;
    }

    public void setTurntableNum(int turntableNum) {
        this.turntableNum = turntableNum;
    }

    public long getTurntablePrice() {
        return turntablePrice;
    }

    public void setTurntablePrice(long turntablePrice) {
        this.turntablePrice = turntablePrice;
    }
}
