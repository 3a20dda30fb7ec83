/*
 * Holds two int totals, coinTotal and peopleTotal, in a serializable bean; both start at 0, and
 * nothing keeps them non-negative.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FamilyInvitationInfoDomain implements Serializable {
    private int coinTotal;
    private int peopleTotal;

    public int getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(int coinTotal) {
        this.coinTotal = coinTotal;
    }

    public int getPeopleTotal() {
        return peopleTotal;
    }

    public void setPeopleTotal(int peopleTotal) {
        this.peopleTotal = peopleTotal;
    }
}
