/*
 * Describes one prize item by its gift id, name, count, price, image url and addDate; each value
 * is stored as given, with no checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LuckyWheelPrizeBean implements Serializable {
    private long addDate;
    private long giftId;
    private String giftName;
    private int giftNum;
    /**
     * giftPrice is a long while giftNum is an int, so giftPrice * giftNum is computed in long
     * arithmetic, for example 500 * 3 = 1500.
     */
    private long giftPrice;
    private String giftUrl;

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
