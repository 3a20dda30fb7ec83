/*
 * Carries two integer states, one for purchase and one for consumption, plus a boolean flag. All
 * default to 0 or false and have no checks or links between them.
 */
package com.elnetro.domain;

public class PurchaseStateDomain{
    private int purchaseState;
    private int consumptionState;
    private boolean flag;

    public int getConsumptionState() {
        return consumptionState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setConsumptionState(int consumptionState) {
        this.consumptionState = consumptionState;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }
}
