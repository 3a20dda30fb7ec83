/*
 * Carries six serializable values: age, nickname, profile path, sex, ssId and vipIcoUrl, each
 * behind a getter and setter that pass values straight through.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GroupMemberModel implements Serializable {
    private int age;
    private String nickname;
    private String profilePath;
    /**
     * Any int is accepted, since this class defines no allowed values.
     */
    private int sex;
    private long ssId;
    /**
     * Stays null until set, because nothing here supplies a default.
     */
    private String vipIcoUrl;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getSsId() {
        return ssId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }
}
