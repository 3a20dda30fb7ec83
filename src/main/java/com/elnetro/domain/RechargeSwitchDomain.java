/*
 * Serializable pair of an action url string and an int status, exposed through plain accessors.
 * status reads 0 and actionUrl null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class RechargeSwitchDomain implements Serializable {
    private String actionUrl;
    private int status;

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
