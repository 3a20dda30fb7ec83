/*
 * Serializable holder for a nickname, a profile path and a long ssId, each passed through its
 * getter and setter unchanged; ssId reads 0 until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class PraiseListDomain implements Serializable {
    private String nickName;
    private String profilePath;
    private long ssId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
