/*
 * Describes one stage of a rocket activity: its contribution value and limit, award day count,
 * award list, contribution ranking, prize name, image and type, and whether the user joined the
 * draw. Apart from plain accessors, it finds the current user's own entry in the ranking by
 * matching ids against the current user from Sheng.getInstance(). The result therefore depends on
 * which user is current when that method is called.
 */
package com.elnetro.domain;

import com.elnetro.Sheng;

import java.util.List;

public class RocketStageDomain {
    /**活动阶段贡献值*/
    private long stageContribute;
    /**活动阶段描述*/
    private long stageDescription;
    /**活动阶段贡献限制值*/
    private long stageContributeLimit;
    /**本阶段参与此次奖励的天数*/
    private int awardDayNum;
    /**活动阶段奖励描述*/
    private List<RocketRewardDomain> stateAwards;
    /**送礼排行榜*/
    private List<UserSumPriceDomain> rocketContributionModels;
    /**奖品名称*/
    private String awardName;
    /**奖品图片地址*/
    private String awardUrl;
    /**奖品类型*/
    private int rewardType;
    /**是否参与本阶段抽奖*/
    private int isParticipateInLuckDraw;

    public int getAwardDayNum() {
        return awardDayNum;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getAwardUrl() {
        return awardUrl;
    }

    /**
     * Returned as an int rather than a boolean, exactly as stored, with no mapping to true or
     * false.
     */
    public int getIsParticipateInLuckDraw() {
        return isParticipateInLuckDraw;
    }

    /**
     * Scans the contribution list in order and returns the first entry whose ssId equals the
     * current user's, or null when the list is null, empty or has no match. For example, with
     * entries for ids 5, 9 and 9 and a current id of 9, the first id-9 entry is returned.
     */
    public UserSumPriceDomain getMyControbuteInfo() {
        // This guard keeps the loop off a null list. An empty list would also end in null below,
        // so the size check only returns earlier.
        if(rocketContributionModels==null || rocketContributionModels.size()==0){
            return null;
        }
        for(UserSumPriceDomain userSumPriceDomain:rocketContributionModels){
            // The current user is fetched again on each pass, so the match follows whichever user
            // is current while the loop runs.
            if(userSumPriceDomain.getSsId()==Sheng.getInstance().getCurrentUser().getSsId()){
                return userSumPriceDomain;
            }
        }
        return null;
    }

    public int getRewardType() {
        return rewardType;
    }

    public List<UserSumPriceDomain> getRocketContributionModels() {
        return rocketContributionModels;
    }

    public long getStageContribute() {
        return stageContribute;
    }

    public long getStageContributeLimit() {
        return stageContributeLimit;
    }

    public long getStageDescription() {
        return stageDescription;
    }

    public List<RocketRewardDomain> getStateAwards() {
        return stateAwards;
    }

    public void setAwardDayNum(int awardDayNum) {
        this.awardDayNum = awardDayNum;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardUrl(String awardUrl) {
        this.awardUrl = awardUrl;
    }

    public void setIsParticipateInLuckDraw(int isParticipateInLuckDraw) {
        this.isParticipateInLuckDraw = isParticipateInLuckDraw;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRocketContributionModels(List<UserSumPriceDomain> rocketContributionModels) {
        this.rocketContributionModels = rocketContributionModels;
    }

    public void setStageContribute(long stageContribute) {
        this.stageContribute = stageContribute;
    }

    public void setStageContributeLimit(long stageContributeLimit) {
        this.stageContributeLimit = stageContributeLimit;
    }

    public void setStageDescription(long stageDescription) {
        this.stageDescription = stageDescription;
    }

    public void setStateAwards(List<RocketRewardDomain> stateAwards) {
        this.stateAwards = stateAwards;
    }
}
