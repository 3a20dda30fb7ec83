/*
 * Serializable record of one user's nickname, username, profile path and a long ssId, exposed
 * through plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class AgencySettleUserDomain implements Serializable {
    private String nickname;
    private String profilePath;
    /**
     * Primitive long, so an object never given an ssId reports 0 rather than null.
     */
    private long ssId;
    private String username;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
