/*
 * Mutable serializable holder for a bank name, a long date and three int fields, each read and
 * written through a matching getter and setter with no checks; unset fields stay null or 0.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AccountWithdrawModelDomain implements Serializable {
    private String bankName;
    /**
     * Stored as a long with no unit fixed here; the setter accepts any value, negatives included.
     */
    private long date;
    private int toType;
    private int withdrawCard;
    private int withdrawNum;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public int getWithdrawCard() {
        return withdrawCard;
    }

    public void setWithdrawCard(int withdrawCard) {
        this.withdrawCard = withdrawCard;
    }

    public int getWithdrawNum() {
        return withdrawNum;
    }

    public void setWithdrawNum(int withdrawNum) {
        this.withdrawNum = withdrawNum;
    }
}
