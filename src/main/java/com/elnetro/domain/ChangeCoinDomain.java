/*
 * Serializable bundle of coin amounts, ratios and prices in mixed numeric types: long for coin,
 * realCoin and id, int for goldCoin, ratio, extraRatio and rmb, double for usd, plus an appleId
 * string. No method computes one field from another.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChangeCoinDomain implements Serializable {
    private String appleId;
    /**
     * A long while goldCoin is an int, so copying coin into goldCoin needs a narrowing cast that
     * drops bits above the int range.
     */
    private long coin;
    private int extraRatio;
    private int goldCoin;
    private long id;
    private int ratio;
    private long realCoin;
    private int rmb;
    /**
     * A double is binary floating point, so a decimal price such as 0.99 is held only
     * approximately.
     */
    private double usd;

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getExtraRatio() {
        return extraRatio;
    }

    public void setExtraRatio(int extraRatio) {
        this.extraRatio = extraRatio;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public long getRealCoin() {
        return realCoin;
    }

    public void setRealCoin(long realCoin) {
        this.realCoin = realCoin;
    }

    public int getRmb() {
        return rmb;
    }

    public void setRmb(int rmb) {
        this.rmb = rmb;
    }

    public double getUsd() {
        return usd;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }
}
