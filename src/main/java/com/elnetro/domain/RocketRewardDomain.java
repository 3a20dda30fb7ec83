/*
 * Describes one reward: its price, name, code, quantity, type, icon, a check string and a list of
 * user contribution entries. Values are stored and returned as given, with no checks.
 * RocketStageDomain holds a list of these as its stage awards.
 */
package com.elnetro.domain;

import java.util.List;

public class RocketRewardDomain {
    /**
     * The price is a String while quantity, code and type are ints, so any sum over prices must
     * parse them first.
     */
    private String rewardPrice;
    private String rewardName;
    private int rewardCode;
    private int rewardNum;
    private int rewardType;
    private String rewardIcon;
    private String check;
    /**
     * Uses the same element type as the contribution list in RocketStageDomain and is null until
     * set.
     */
    private List<UserSumPriceDomain> rocketContributionModels;

    public String getCheck() {
        return check;
    }

    public int getRewardCode() {
        return rewardCode;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public int getRewardType() {
        return rewardType;
    }

    public List<UserSumPriceDomain> getRocketContributionModels() {
        return rocketContributionModels;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setRewardCode(int rewardCode) {
        this.rewardCode = rewardCode;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRocketContributionModels(List<UserSumPriceDomain> rocketContributionModels) {
        this.rocketContributionModels = rocketContributionModels;
    }
}
