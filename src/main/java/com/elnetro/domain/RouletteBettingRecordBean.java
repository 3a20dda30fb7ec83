/*
 * Serializable record of a long betCoin, a profile path and a long ssId, passed through plain
 * accessors. The long fields read 0 until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class RouletteBettingRecordBean implements Serializable {
    private long betCoin;
    private String profilePath;
    private long ssId;

    public long getBetCoin() {
        return betCoin;
    }

    public void setBetCoin(long betCoin) {
        this.betCoin = betCoin;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
