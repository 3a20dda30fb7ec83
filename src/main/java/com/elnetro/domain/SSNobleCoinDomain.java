/*
 * Pairs a long coin amount with a name string as a serializable value, with accessors that store
 * and return both fields unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSNobleCoinDomain implements Serializable {
    private long coin;
    private String newNobleName;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getNewNobleName() {
        return newNobleName;
    }

    public void setNewNobleName(String newNobleName) {
        this.newNobleName = newNobleName;
    }
}
