/*
 * Holds an agency's id and title, a period string, a userId and three salary figures in a
 * Java-serializable bean. Each getter returns exactly what its setter last stored.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FaMemberPaymentModel implements Serializable {
    private long agencyId;
    private String agencyTitle;
    private String peroId;
    private int receivedUsdHost;
    /**
     * usdHostRemainSalary is a long while usdHostSalary and receivedUsdHost are ints. Nothing here
     * computes the remainder from the other two, so the caller must keep the three figures
     * consistent.
     */
    private long usdHostRemainSalary;
    private int usdHostSalary;
    /**
     * userId is a String here while agencyId is a long, so comparing it with numeric ids needs a
     * conversion first.
     */
    private String userId;

    public long getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(long agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyTitle() {
        return agencyTitle;
    }

    public void setAgencyTitle(String agencyTitle) {
        this.agencyTitle = agencyTitle;
    }

    public String getPeroId() {
        return peroId;
    }

    public void setPeroId(String peroId) {
        this.peroId = peroId;
    }

    public int getReceivedUsdHost() {
        return receivedUsdHost;
    }

    public void setReceivedUsdHost(int receivedUsdHost) {
        this.receivedUsdHost = receivedUsdHost;
    }

    public long getUsdHostRemainSalary() {
        return usdHostRemainSalary;
    }

    public void setUsdHostRemainSalary(long usdHostRemainSalary) {
        this.usdHostRemainSalary = usdHostRemainSalary;
    }

    public int getUsdHostSalary() {
        return usdHostSalary;
    }

    public void setUsdHostSalary(int usdHostSalary) {
        this.usdHostSalary = usdHostSalary;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
