package com.elnetro.domain;

import java.io.Serializable;

public class PkUpdataDomain implements Serializable {
    private long flag;
    private int left;
    private int leftGameFlow;
    private int right;
    private int rightGameFlow;
    private long ssId;
    private long userPrice;

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getLeftGameFlow() {
        return leftGameFlow;
    }

    public void setLeftGameFlow(int leftGameFlow) {
        this.leftGameFlow = leftGameFlow;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getRightGameFlow() {
        return rightGameFlow;
    }

    public void setRightGameFlow(int rightGameFlow) {
        this.rightGameFlow = rightGameFlow;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public long getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(long userPrice) {
        this.userPrice = userPrice;
    }
}
