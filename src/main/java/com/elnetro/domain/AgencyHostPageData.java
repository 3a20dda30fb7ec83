/*
 * Holds help message, join time and time zone as raw strings; nothing here parses joinTime or
 * timeZone, so their format is whatever the setter received.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AgencyHostPageData implements Serializable {
    private String helpMsg;
    private String joinTime;
    private String timeZone;

    public String getHelpMsg() {
        return helpMsg;
    }

    public void setHelpMsg(String helpMsg) {
        this.helpMsg = helpMsg;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
