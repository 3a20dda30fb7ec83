/*
 * Serializable snapshot of two sides, each an int and a list of PKUserInfoBean, plus three long
 * values. The accessors only store and return fields.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class PkUpdataDomain implements Serializable {
    private long flag;
    /**
     * left and right are stored apart from the sizes or contents of leftGameFlow and
     * rightGameFlow. Nothing in this class keeps them in step, so whoever fills the object must
     * set each pair.
     */
    private int left;
    /**
     * Both flow lists are kept by reference and returned as is. They are null when never set, and
     * they share any mutation with the code that passed them in.
     */
    private List<PKUserInfoBean> leftGameFlow;
    private int right;
    private List<PKUserInfoBean> rightGameFlow;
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

    public List<PKUserInfoBean> getLeftGameFlow() {
        return leftGameFlow;
    }

    public void setLeftGameFlow(List<PKUserInfoBean> leftGameFlow) {
        this.leftGameFlow = leftGameFlow;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public List<PKUserInfoBean> getRightGameFlow() {
        return rightGameFlow;
    }

    public void setRightGameFlow(List<PKUserInfoBean> rightGameFlow) {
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
