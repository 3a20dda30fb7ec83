/*
 * Describes one reward by name, int type, URL and a long num in a Java-serializable bean with
 * unchecked accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FamilyInvitationRewardDomain implements Serializable {
    /**
     * num is a long, unlike the int rewardType, and reads 0 until set.
     */
    private long num;
    private String rewardName;
    private int rewardType;
    private String rewardUrl;

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }
}
