/*
 * Carries a single serializable boolean flag behind a plain getter and setter.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FirstRechargeBean implements Serializable {
    /**
     * Defaults to false until setFirstRechargeComplete is called.
     */
    private boolean firstRechargeComplete;

    public boolean isFirstRechargeComplete() {
        return firstRechargeComplete;
    }

    public void setFirstRechargeComplete(boolean firstRechargeComplete) {
        this.firstRechargeComplete = firstRechargeComplete;
    }
}
