/*
 * Serializable holder for one game's numbers (three longs and two ints) plus a list of
 * teenPattiGameInfoDetail entries. Every accessor just stores or returns its field.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class PokeGameInfoDomain implements Serializable {
    private long coin;
    private long createdBySsId;
    private long gameId;
    /**
     * players is an independent int, not derived from the size of teenPattiGameInfoDetails, so the
     * two can disagree unless the writer sets both.
     */
    private int players;
    private int status;
    /**
     * The getter returns the very list given to the setter, and the field is null until one is
     * set.
     */
    private List<teenPattiGameInfoDetail> teenPattiGameInfoDetails;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getCreatedBySsId() {
        return createdBySsId;
    }

    public void setCreatedBySsId(long createdBySsId) {
        this.createdBySsId = createdBySsId;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getPlayers() {
        return players;
    }

    public void setPlayers(int players) {
        this.players = players;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<teenPattiGameInfoDetail> getTeenPattiGameInfoDetails() {
        return teenPattiGameInfoDetails;
    }

    public void setTeenPattiGameInfoDetails(List<teenPattiGameInfoDetail> teenPattiGameInfoDetails) {
        this.teenPattiGameInfoDetails = teenPattiGameInfoDetails;
    }
}
