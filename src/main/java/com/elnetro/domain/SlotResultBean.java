/*
 * Holds the outcome of one slot round: an out id, the list of icons shown, the coins bet, a result
 * value, a status, icon strings, the round and config ids, and a list of winners. It is a
 * serializable bean of plain accessors. The nested Winner class describes each ranked player by
 * nickname, ssId, coins won and profile path. The icon strings start as "" and ranks starts as an
 * empty list, so those are not null until a setter changes them; iconList stays null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SlotResultBean implements Serializable {
    private long outId;
    private List<String> iconList;
    private long bettingCoin;
    private long result;
    private int status;
    /**
     * Both icon strings start empty rather than null, so they can be concatenated or measured
     * before any setter runs.
     */
    private String icon = "";
    private String iconV2 = "";
    private long currentRound;
    private long configId;
    /**
     * Starts as an empty ArrayList so callers can iterate or add winners without a null check.
     * setRanks replaces the reference entirely, and can set it to null.
     */
    private List<Winner> ranks = new ArrayList<>();

    public long getBettingCoin() {
        return bettingCoin;
    }

    public long getConfigId() {
        return configId;
    }

    public long getCurrentRound() {
        return currentRound;
    }

    public String getIcon() {
        return iconV2;
    }

    public List<String> getIconList() {
        return iconList;
    }

    public String getIconV2() {
        return iconV2;
    }

    public long getOutId() {
        return outId;
    }

    public List<Winner> getRanks() {
        return ranks;
    }

    public long getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setBettingCoin(long bettingCoin) {
        this.bettingCoin = bettingCoin;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public void setCurrentRound(long currentRound) {
        this.currentRound = currentRound;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconList(List<String> iconList) {
        this.iconList = iconList;
    }

    public void setIconV2(String iconV2) {
        this.iconV2 = iconV2;
    }

    public void setOutId(long outId) {
        this.outId = outId;
    }

    /**
     * Replaces the list reference without copying it, so later changes to the passed list show
     * through getRanks.
     */
    public void setRanks(List<Winner> ranks) {
        this.ranks = ranks;
    }

    public void setResult(long result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * An inner (non-static) class, so each Winner holds a hidden reference to an enclosing
     * SlotResultBean and must be created through one, as in result.new Winner(). Serializing a
     * Winner also serializes that enclosing object.
     */
    public class Winner implements Serializable {
        private String nickname;
        private long ssId;
        private long coinWin;
        private String profilePath;

        public long getCoinWin() {
            return coinWin;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public long getSsId() {
            return ssId;
        }

        public void setCoinWin(long coinWin) {
            this.coinWin = coinWin;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }
    }
}
