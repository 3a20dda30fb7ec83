/*
 * Mutable serializable holder of four values with plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ColorGameConfigModel implements Serializable {
    /**
     * animalId is a boxed Integer, so unlike the primitive fields it starts as null and
     * getAnimalId can return null.
     */
    private Integer animalId;
    private String icon;
    /**
     * myTotalBetCoin is an int while totalBetCoin is a long, so only the latter holds totals above
     * 2147483647.
     */
    private int myTotalBetCoin;
    private long totalBetCoin;

    public Integer getAnimalId() {
        return animalId;
    }

    public void setAnimalId(Integer animalId) {
        this.animalId = animalId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMyTotalBetCoin() {
        return myTotalBetCoin;
    }

    public void setMyTotalBetCoin(int myTotalBetCoin) {
        this.myTotalBetCoin = myTotalBetCoin;
    }

    public long getTotalBetCoin() {
        return totalBetCoin;
    }

    public void setTotalBetCoin(long totalBetCoin) {
        this.totalBetCoin = totalBetCoin;
    }
}
