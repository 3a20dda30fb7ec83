package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean holding an awards count, a coin amount as a long, and a list of
 * drawPokeInfoDomain entries.
 */
public class openPokeInfoDomain implements Serializable {
    private int awardsNum;
    private long coin;
    private List<drawPokeInfoDomain> list;

    public int getAwardsNum() {
        return awardsNum;
    }

    public void setAwardsNum(int awardsNum) {
        this.awardsNum = awardsNum;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public List<drawPokeInfoDomain> getList() {
        return list;
    }

    /**
     * The list reference itself is stored, so later changes to the caller's list show through
     * getList; null stays null.
     */
    public void setList(List<drawPokeInfoDomain> list) {
        this.list = list;
    }
}
