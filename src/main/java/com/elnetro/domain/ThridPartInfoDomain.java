/*
 * Serializable bean holding an accessToken, openId, nickName, profilePath and int sex exactly as
 * the caller supplies them, with no checks.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ThridPartInfoDomain implements Serializable {
    /**
     * accessToken is an ordinary String field, so serializing this object writes its value along
     * with the other fields.
     */
    private String accessToken;
    private String nickName;
    private String openId;
    private String profilePath;
    /**
     * sex is an int with no range check; any value the setter receives is stored.
     */
    private int sex;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
