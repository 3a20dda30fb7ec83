/*
 * Serializable carrier of three int amounts with plain accessors and no arithmetic between them;
 * each defaults to 0 and is limited to the int range, up to 2,147,483,647.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AgencyHostPaymentInfo implements Serializable {
    private int receivedUsdHost;
    private int targetDiamonds;
    private int usdHostSalary;

    public int getReceivedUsdHost() {
        return receivedUsdHost;
    }

    /**
     * Accepts negatives and any other int without validation.
     */
    public void setReceivedUsdHost(int receivedUsdHost) {
        this.receivedUsdHost = receivedUsdHost;
    }

    public int getTargetDiamonds() {
        return targetDiamonds;
    }

    public void setTargetDiamonds(int targetDiamonds) {
        this.targetDiamonds = targetDiamonds;
    }

    public int getUsdHostSalary() {
        return usdHostSalary;
    }

    public void setUsdHostSalary(int usdHostSalary) {
        this.usdHostSalary = usdHostSalary;
    }
}
