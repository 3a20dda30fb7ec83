/*
 * Carries a sign string paired with a path, both stored and returned through plain accessors with
 * no checks or derived state.
 */
package com.elnetro.domain;

public class CosSignDomain {
    private String signStr;
    private String cosPath;

    public String getCosPath() {
        return cosPath;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }
}
