/*
 * Holds one reward entry: a long num, an int rewardType and a rewardUrl string, serializable and
 * passed through unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserInvitationCoinDomain implements Serializable {
    private long num;
    /**
     * A raw int; this class attaches no meaning to its values.
     */
    private int rewardType;
    private String rewardUrl;

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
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
