/*
 * Holds four status values, three longs and a string, as a serializable record whose accessors
 * pass values through unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSRocketStatusDomain implements Serializable {
    private long code;
    /**
     * A long with no unit fixed by this class; it defaults to 0 when never set.
     */
    private long endTime;
    private String profilePath;
    private long stage;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public long getStage() {
        return stage;
    }

    public void setStage(long stage) {
        this.stage = stage;
    }
}
