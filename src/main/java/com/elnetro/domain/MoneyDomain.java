/*
 * Holds a code and three balance figures: charmNum as an int, and coin and familyCoin as longs,
 * each reading 0 until set. Nothing here checks or combines them.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class MoneyDomain implements Serializable {
    private int charmNum;
    /**
     * code is an int here, while LuckyWheelResultBean holds its code as a long.
     */
    private int code;
    private long coin;
    private long familyCoin;

    public int getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(int charmNum) {
        this.charmNum = charmNum;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getFamilyCoin() {
        return familyCoin;
    }

    public void setFamilyCoin(long familyCoin) {
        this.familyCoin = familyCoin;
    }
}
