/*
 * Serializable holder of one member's display data: age, role, sex and vipIsValid as ints, a long
 * ssId, and four strings. Getters return fields and setters overwrite them with no validation, so
 * out-of-range values pass through unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSFamilyModel implements Serializable {
    private int age;
    private String nickName;
    private String profilePath;
    /**
     * role, sex and vipIsValid are bare ints with no constants or checks in this class. An unset
     * instance reports 0 for each, which callers cannot tell apart from an explicit 0.
     */
    private int role;
    private int sex;
    private long ssId;
    private String userName;
    /**
     * vipIcoUrl2 is stored independently of vipIsValid, and nothing here clears the icon when the
     * flag changes.
     */
    private String vipIcoUrl2;
    private int vipIsValid;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public int getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(int vipIsValid) {
        this.vipIsValid = vipIsValid;
    }
}
