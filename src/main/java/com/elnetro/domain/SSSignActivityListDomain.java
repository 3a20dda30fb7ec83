package com.elnetro.domain;

import java.io.Serializable;

public class SSSignActivityListDomain implements Serializable {
    private int isShow;
    private int signDays;
    private String signRewardList;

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

    public String getSignRewardList() {
        return signRewardList;
    }

    public void setSignRewardList(String signRewardList) {
        this.signRewardList = signRewardList;
    }
}
