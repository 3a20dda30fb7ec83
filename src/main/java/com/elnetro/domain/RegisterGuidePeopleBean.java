/*
 * Serializable holder for a nickname, a profile path and a long ssId, with getters and setters
 * that pass values through unchanged. The field and its accessors spell it nickname, unlike the
 * nickName used in PraiseListDomain.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class RegisterGuidePeopleBean implements Serializable {
    private String nickname;
    private String profilePath;
    private long ssId;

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
}
