/*
 * Carries one user's summary numbers and text together with four lists of
 * SuperWinnerDataBean.DataBean entries, as a plain serializable bean with no logic. Each setter
 * stores its argument as given and each getter returns it unchanged. The nested DataBean type is
 * shared by crIdWinner, luckyWinner, recentWinner and superWinner. It implements Serializable
 * itself, because Java serialization of the outer object also writes the list elements.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SuperWinnerDataBean implements Serializable {
    /**
     * coin is a long while money, win, play and the other counters here are int, so only coin can
     * hold values above 2147483647; storing a long in money needs a narrowing cast that drops the
     * high bits.
     */
    private long coin;
    /**
     * All four list fields start as null, not as empty lists, so code that iterates them must
     * check for null unless every producer calls the setter.
     */
    private List<SuperWinnerDataBean.DataBean> crIdWinner;
    private String gradeIcoUrl;
    private String gradeIcoUrlNext;
    private int gradePower;
    private List<SuperWinnerDataBean.DataBean> luckyWinner;
    private int money;
    private String nickname;
    private int play;
    private int power;
    private String profilePath;
    private List<SuperWinnerDataBean.DataBean> recentWinner;
    private List<SuperWinnerDataBean.DataBean> superWinner;
    private int win;
    /**
     * winProbability is a plain int with no range check, so any value, negative ones included, is
     * stored unchanged.
     */
    private int winProbability;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public List<SuperWinnerDataBean.DataBean> getCrIdWinner() {
        return crIdWinner;
    }

    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so later
     * changes made through either reference show up in this bean.
     */
    public void setCrIdWinner(List<SuperWinnerDataBean.DataBean> crIdWinner) {
        this.crIdWinner = crIdWinner;
    }

    public String getGradeIcoUrl() {
        return gradeIcoUrl;
    }

    public void setGradeIcoUrl(String gradeIcoUrl) {
        this.gradeIcoUrl = gradeIcoUrl;
    }

    public String getGradeIcoUrlNext() {
        return gradeIcoUrlNext;
    }

    public void setGradeIcoUrlNext(String gradeIcoUrlNext) {
        this.gradeIcoUrlNext = gradeIcoUrlNext;
    }

    public int getGradePower() {
        return gradePower;
    }

    public void setGradePower(int gradePower) {
        this.gradePower = gradePower;
    }

    public List<SuperWinnerDataBean.DataBean> getLuckyWinner() {
        return luckyWinner;
    }

    public void setLuckyWinner(List<SuperWinnerDataBean.DataBean> luckyWinner) {
        this.luckyWinner = luckyWinner;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public List<SuperWinnerDataBean.DataBean> getRecentWinner() {
        return recentWinner;
    }

    public void setRecentWinner(List<SuperWinnerDataBean.DataBean> recentWinner) {
        this.recentWinner = recentWinner;
    }

    public List<SuperWinnerDataBean.DataBean> getSuperWinner() {
        return superWinner;
    }

    public void setSuperWinner(List<SuperWinnerDataBean.DataBean> superWinner) {
        this.superWinner = superWinner;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    public int getWinProbability() {
        return winProbability;
    }

    public void setWinProbability(int winProbability) {
        this.winProbability = winProbability;
    }

    /**
     * DataBean is static, so it holds no hidden reference to a SuperWinnerDataBean and can be
     * built, serialized or placed in another outer object on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * crId is an int here, so copying a long value into it needs a cast that keeps only the
         * low 32 bits; for example 4294967297L becomes 1.
         */
        private int crId;
        private int money;
        private String nickname;
        private String profilePath;
        private String roomIcon;
        private String roomTitle;
        /**
         * ssId is the only long in DataBean and defaults to 0, so an unset ssId cannot be told
         * apart from a stored 0.
         */
        private long ssId;

        public int getCrId() {
            return crId;
        }

        public void setCrId(int crId) {
            this.crId = crId;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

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

        public String getRoomIcon() {
            return roomIcon;
        }

        public void setRoomIcon(String roomIcon) {
            this.roomIcon = roomIcon;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }
    }
}
