/*
 * Pairs a description string with a times count, each with accessors; times reads 0 and des reads
 * null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LuckInfoModel implements Serializable {
    private String des;
    private int times;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
