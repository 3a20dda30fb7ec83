/*
 * Holds one settlement request row as eight plain serializable fields whose all-lowercase names
 * carry into their accessors, with no checks or derived values.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SettlementRecordDomain implements Serializable {
    /**
     * agencyid and userid are independent long identifiers; neither is filled from the other.
     */
    private long agencyid;
    /**
     * An int code, while SalaryDetailDomain keeps its jsstate as long.
     */
    private int applystate;
    /**
     * A String, so no time parsing or ordering happens here.
     */
    private String applytime;
    private int applyusd;
    private String bsusername;
    private String nickname;
    /**
     * Spelled peroid, and its accessors repeat that spelling, so bean property lookup uses this
     * exact name.
     */
    private String peroid;
    private long userid;

    public long getAgencyid() {
        return agencyid;
    }

    public void setAgencyid(long agencyid) {
        this.agencyid = agencyid;
    }

    public int getApplystate() {
        return applystate;
    }

    public void setApplystate(int applystate) {
        this.applystate = applystate;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public int getApplyusd() {
        return applyusd;
    }

    public void setApplyusd(int applyusd) {
        this.applyusd = applyusd;
    }

    public String getBsusername() {
        return bsusername;
    }

    public void setBsusername(String bsusername) {
        this.bsusername = bsusername;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPeroid() {
        return peroid;
    }

    public void setPeroid(String peroid) {
        this.peroid = peroid;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
