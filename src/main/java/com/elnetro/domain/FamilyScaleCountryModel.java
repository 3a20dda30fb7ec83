/*
 * Holds coin as a long and coin2, scale and usd as ints in a serializable bean; no method converts
 * between them, so each value is only what its setter last received.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FamilyScaleCountryModel implements Serializable {
    private long coin;
    private int coin2;
    private int scale;
    private int usd;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getCoin2() {
        return coin2;
    }

    public void setCoin2(int coin2) {
        this.coin2 = coin2;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getUsd() {
        return usd;
    }

    public void setUsd(int usd) {
        this.usd = usd;
    }
}
