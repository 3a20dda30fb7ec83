/*
 * Serializable holder for a description string and two long values. Getters and setters pass
 * values through untouched, and the longs read 0 until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PkRewardSecond implements Serializable {
    private String des;
    private long endTime;
    private long gameId;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }
}
