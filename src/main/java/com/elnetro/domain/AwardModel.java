/*
 * Holds an int day number, a gift name and a url; the two-argument constructor fills the strings
 * and leaves dayNum at 0.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AwardModel implements Serializable {
    private int dayNum;
    private String dialGiftName;
    private String url;

    public AwardModel() {
    }

    /**
     * Arguments come url first, then dialGiftName, the reverse of field order, so swapping them at
     * a call site stores each string in the other field.
     */
    public AwardModel(String url, String dialGiftName) {
        this.url = url;
        this.dialGiftName = dialGiftName;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public String getDialGiftName() {
        return dialGiftName;
    }

    public void setDialGiftName(String dialGiftName) {
        this.dialGiftName = dialGiftName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
