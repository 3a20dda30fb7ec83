/*
 * Holds four int totals, a host count and three salary figures, as independent fields with getters
 * and setters; none is computed from another, so keeping them consistent rests with whoever fills
 * the object.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AgencyPaymentInfo implements Serializable {
    private int totalHostNumber;
    private int totalReceivedSalary;
    private int totalRemainSalary;
    private int totalSalary;

    public int getTotalHostNumber() {
        return totalHostNumber;
    }

    public void setTotalHostNumber(int totalHostNumber) {
        this.totalHostNumber = totalHostNumber;
    }

    public int getTotalReceivedSalary() {
        return totalReceivedSalary;
    }

    public void setTotalReceivedSalary(int totalReceivedSalary) {
        this.totalReceivedSalary = totalReceivedSalary;
    }

    /**
     * Stored as given rather than derived from totalSalary minus totalReceivedSalary; setting
     * either of those does not update this field.
     */
    public int getTotalRemainSalary() {
        return totalRemainSalary;
    }

    public void setTotalRemainSalary(int totalRemainSalary) {
        this.totalRemainSalary = totalRemainSalary;
    }

    public int getTotalSalary() {
        return totalSalary;
    }

    public void setTotalSalary(int totalSalary) {
        this.totalSalary = totalSalary;
    }
}
