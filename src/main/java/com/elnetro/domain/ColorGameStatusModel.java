/*
 * Mutable serializable pair of a long endTime and an int status with plain accessors; the class
 * applies no meaning or check to either value.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ColorGameStatusModel implements Serializable {
    private long endTime;
    private int status;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
