/*
 * Describes one board game state on three levels. The outer bean holds code, coin, frozenMoney,
 * players and status. It also holds a list of JoinUser entries, and each JoinUser has its own list
 * of ChessInfo pieces and a UserDomain object. JoinUser and ChessInfo both carry a long airportId.
 * All three are Serializable data classes, and the getters return the stored references.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class LudoGameInfoBean implements Serializable {
    private int code;
    private long coin;
    /**
     * The list field is named flightChessGameInfoDetails, yet it holds JoinUser items; it is null
     * until set.
     */
    private List<JoinUser> flightChessGameInfoDetails;
    private int frozenMoney;
    /**
     * players is an int kept separately from the list, and nothing here ties it to the size of
     * flightChessGameInfoDetails.
     */
    private int players;
    private int status;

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

    public List<JoinUser> getFlightChessGameInfoDetails() {
        return flightChessGameInfoDetails;
    }

    public void setFlightChessGameInfoDetails(List<JoinUser> flightChessGameInfoDetails) {
        this.flightChessGameInfoDetails = flightChessGameInfoDetails;
    }

    public int getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(int frozenMoney) {
        this.frozenMoney = frozenMoney;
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

    /**
     * One piece, made of its id, airportId, chessLocation, chessLocationValue, chessStatus and
     * awayTheEnd, held as plain numbers with no range checks, so any value is accepted.
     */
    public static class ChessInfo implements Serializable {
        private long airportId;
        private int awayTheEnd;
        private int chessLocation;
        private int chessLocationValue;
        private int chessStatus;
        private long id;

        public long getAirportId() {
            return airportId;
        }

        public void setAirportId(long airportId) {
            this.airportId = airportId;
        }

        public int getAwayTheEnd() {
            return awayTheEnd;
        }

        public void setAwayTheEnd(int awayTheEnd) {
            this.awayTheEnd = awayTheEnd;
        }

        public int getChessLocation() {
            return chessLocation;
        }

        public void setChessLocation(int chessLocation) {
            this.chessLocation = chessLocation;
        }

        public int getChessLocationValue() {
            return chessLocationValue;
        }

        public void setChessLocationValue(int chessLocationValue) {
            this.chessLocationValue = chessLocationValue;
        }

        public int getChessStatus() {
            return chessStatus;
        }

        public void setChessStatus(int chessStatus) {
            this.chessStatus = chessStatus;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * One joined player, holding an airportId, that player's ChessInfo list and userInfoBase. Java
     * serialization writes userInfoBase along with the JoinUser, so when it is non-null UserDomain
     * must be Serializable or writing fails with NotSerializableException.
     */
    public static class JoinUser implements Serializable {
        private long airportId;
        private List<LudoGameInfoBean.ChessInfo> flightChessInfoList;
        private UserDomain userInfoBase;

        public long getAirportId() {
            return airportId;
        }

        public void setAirportId(long airportId) {
            this.airportId = airportId;
        }

        public List<LudoGameInfoBean.ChessInfo> getFlightChessInfoList() {
            return flightChessInfoList;
        }

        public void setFlightChessInfoList(List<LudoGameInfoBean.ChessInfo> flightChessInfoList) {
            this.flightChessInfoList = flightChessInfoList;
        }

        public UserDomain getUserInfoBase() {
            return userInfoBase;
        }

        public void setUserInfoBase(UserDomain userInfoBase) {
            this.userInfoBase = userInfoBase;
        }
    }
}
