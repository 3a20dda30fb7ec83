/*
 * Holds three serializable longs, coin, id and num, as a plain configuration entry with getters,
 * setters and no derived values; all three start at 0.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class HbConfigModel implements Serializable {
    private long coin;
    private long id;
    private long num;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
