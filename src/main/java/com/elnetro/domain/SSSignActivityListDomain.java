/*
 * Combines two ints and a list of SignRewardDomain entries into one serializable value; signDays
 * is never checked against the list size.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SSSignActivityListDomain implements Serializable {
    private int isShow;
    private int signDays;
    /**
     * Serializing requires the runtime list class and SignRewardDomain to be serializable.
     */
    private List<SignRewardDomain> signRewardList;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public List<SignRewardDomain> getSignRewardList() {
        return signRewardList;
    }

    public void setSignRewardList(List<SignRewardDomain> signRewardList) {
        this.signRewardList = signRewardList;
    }
}
