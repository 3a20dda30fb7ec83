/*
 * Carries a pool's jackpot and lotteryPool figures and two lists of winner rows as Serializable
 * data. Both lists use the same nested RewardBean row type. Nothing here parses, sums or sorts,
 * and the getters return the stored references.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class LuckyBoxRewardPoolBean implements Serializable {
    /**
     * jackpot and lotteryPool are held as strings, so any arithmetic on them needs parsing first;
     * both are null until set.
     */
    private String jackpot;
    private List<LuckyBoxRewardPoolBean.RewardBean> lotteryAwardUsers;
    private String lotteryPool;
    /**
     * Has the same element type as lotteryAwardUsers; either list is null, not empty, when it was
     * never set.
     */
    private List<LuckyBoxRewardPoolBean.RewardBean> timeList;

    public String getJackpot() {
        return jackpot;
    }

    public void setJackpot(String jackpot) {
        this.jackpot = jackpot;
    }

    public List<LuckyBoxRewardPoolBean.RewardBean> getLotteryAwardUsers() {
        return lotteryAwardUsers;
    }

    public void setLotteryAwardUsers(List<LuckyBoxRewardPoolBean.RewardBean> lotteryAwardUsers) {
        this.lotteryAwardUsers = lotteryAwardUsers;
    }

    public String getLotteryPool() {
        return lotteryPool;
    }

    public void setLotteryPool(String lotteryPool) {
        this.lotteryPool = lotteryPool;
    }

    public List<LuckyBoxRewardPoolBean.RewardBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<LuckyBoxRewardPoolBean.RewardBean> timeList) {
        this.timeList = timeList;
    }

    /**
     * Row type shared by both lists; being a static nested class, it can be built without an outer
     * bean.
     */
    public static class RewardBean implements Serializable {
        private long coin;
        private int diamond;
        private String nickname;

        public long getCoin() {
            return coin;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
