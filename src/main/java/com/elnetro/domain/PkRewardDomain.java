/*
 * Serializable holder for one reward entry: three ints, an icon string and a list of
 * PKUserInfoBean entries, each exposed through a matching getter and setter with no validation.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class PkRewardDomain implements Serializable {
    private int rewardCode;
    private String rewardIcon;
    private int rewardNum;
    private int rewardType;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference.
     * Adding to or clearing the list through either side therefore changes what this object holds,
     * and a list that was never set reads as null, not empty.
     */
    private List<PKUserInfoBean> userInfos;

    public int getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(int rewardCode) {
        this.rewardCode = rewardCode;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public List<PKUserInfoBean> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<PKUserInfoBean> userInfos) {
        this.userInfos = userInfos;
    }
}
