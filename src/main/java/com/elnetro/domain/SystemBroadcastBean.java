/*
 * Plain serializable bean of four int values: app, second, status and sysFlag, each zero until its
 * setter runs.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SystemBroadcastBean implements Serializable {
    private int app;
    /**
     * second is an int with no bounds check, so negative or very large values are stored
     * unchanged.
     */
    private int second;
    private int status;
    private int sysFlag;

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }
}
