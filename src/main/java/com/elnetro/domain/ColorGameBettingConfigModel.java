/*
 * Mutable serializable pair of two long values, coin and id, set and read through plain accessors,
 * with zero as their default.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ColorGameBettingConfigModel implements Serializable {
    private long coin;
    private long id;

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
}
