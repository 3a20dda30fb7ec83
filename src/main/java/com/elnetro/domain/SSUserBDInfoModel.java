/*
 * Holds a nickname and a profile path as a serializable pair; both start null and are returned
 * exactly as set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserBDInfoModel implements Serializable {
    private String nickname;
    private String profilePath;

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
}
