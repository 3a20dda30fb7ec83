/*
 * Mutable serializable result record holding a list of ColorGameConfigModel entries, a list of
 * Strings and a list of its own ColorGameResultRankModel entries, beside a long roundId, a long
 * addDate and an int winCoin. Each accessor stores or returns the exact reference given, so a list
 * obtained from a getter is the same object the instance holds and edits to it show through the
 * instance.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class ColorGameResultModel implements Serializable {
    private long addDate;
    private List<ColorGameConfigModel> betList;
    private List<String> icon;
    /**
     * rankList, like the other two lists, starts as null rather than empty until its setter runs,
     * so readers must handle null.
     */
    private List<ColorGameResultModel.ColorGameResultRankModel> rankList;
    private long roundId;
    private int winCoin;

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public List<ColorGameConfigModel> getBetList() {
        return betList;
    }

    public void setBetList(List<ColorGameConfigModel> betList) {
        this.betList = betList;
    }

    public List<String> getIcon() {
        return icon;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public List<ColorGameResultModel.ColorGameResultRankModel> getRankList() {
        return rankList;
    }

    public void setRankList(List<ColorGameResultModel.ColorGameResultRankModel> rankList) {
        this.rankList = rankList;
    }

    public long getRoundId() {
        return roundId;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public int getWinCoin() {
        return winCoin;
    }

    public void setWinCoin(int winCoin) {
        this.winCoin = winCoin;
    }

    /**
     * Static nested class, so instances are built without an outer ColorGameResultModel; each
     * holds one ranked entry with its own int winCoin, separate from the outer field of the same
     * name.
     */
    public static class ColorGameResultRankModel implements Serializable {
        private String nickname;
        private String profilePath;
        private long ssId;
        private int winCoin;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public int getWinCoin() {
            return winCoin;
        }

        public void setWinCoin(int winCoin) {
            this.winCoin = winCoin;
        }
    }
}
