/*
 * Mutable serializable holder of six profile fields for one user, each with a plain getter and
 * setter and no validation; unset Strings stay null and unset numbers zero.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ClickPraiseUserDomain implements Serializable {
    private int age;
    private String info;
    private String nickname;
    private String profilePath;
    private int sex;
    /**
     * ssId is a long, so it holds values beyond the int range of age and sex, up to
     * 9223372036854775807.
     */
    private long ssId;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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
}
