/*
 * Holds twelve serializable values: coin, commodityUrl, hammerNum, hammerPrice, the ints hit1,
 * hit10 and hit100, the longs hitLuckyValue, hitLuckyValue10 and hitLuckyValue100, and the ints
 * hitPrice10 and hitPrice100. It only stores them and computes no field from another, so
 * hitPrice10 is not derived from hammerPrice and must be set on its own.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class HammerInfoDomain implements Serializable {
    /**
     * A long with no range check, so the setter accepts negative values.
     */
    private long coin;
    private String commodityUrl;
    private int hammerNum;
    /**
     * A long, while hitPrice10 and hitPrice100 are ints, so those two cannot hold values above
     * 2147483647 that this field can.
     */
    private long hammerPrice;
    /**
     * hit1, hit10 and hit100 default to 0 when unset, which a reader cannot tell apart from an
     * explicit 0.
     */
    private int hit1;
    private int hit10;
    private int hit100;
    private long hitLuckyValue;
    private long hitLuckyValue10;
    private long hitLuckyValue100;
    private int hitPrice10;
    private int hitPrice100;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getCommodityUrl() {
        return commodityUrl;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public int getHammerNum() {
        return hammerNum;
    }

    public void setHammerNum(int hammerNum) {
        this.hammerNum = hammerNum;
    }

    public long getHammerPrice() {
        return hammerPrice;
    }

    public void setHammerPrice(long hammerPrice) {
        this.hammerPrice = hammerPrice;
    }

    public int getHit1() {
        return hit1;
    }

    public void setHit1(int hit1) {
        this.hit1 = hit1;
    }

    public int getHit10() {
        return hit10;
    }

    public void setHit10(int hit10) {
        this.hit10 = hit10;
    }

    public int getHit100() {
        return hit100;
    }

    public void setHit100(int hit100) {
        this.hit100 = hit100;
    }

    public long getHitLuckyValue() {
        return hitLuckyValue;
    }

    public void setHitLuckyValue(long hitLuckyValue) {
        this.hitLuckyValue = hitLuckyValue;
    }

    public long getHitLuckyValue10() {
        return hitLuckyValue10;
    }

    public void setHitLuckyValue10(long hitLuckyValue10) {
        this.hitLuckyValue10 = hitLuckyValue10;
    }

    public long getHitLuckyValue100() {
        return hitLuckyValue100;
    }

    public void setHitLuckyValue100(long hitLuckyValue100) {
        this.hitLuckyValue100 = hitLuckyValue100;
    }

    public int getHitPrice10() {
        return hitPrice10;
    }

    public void setHitPrice10(int hitPrice10) {
        this.hitPrice10 = hitPrice10;
    }

    public int getHitPrice100() {
        return hitPrice100;
    }

    public void setHitPrice100(int hitPrice100) {
        this.hitPrice100 = hitPrice100;
    }
}
