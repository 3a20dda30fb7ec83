/*
 * Holds a member's age, sex, role, nickname, profilePath, ssId and VIP icon and validity in a
 * Java-serializable bean. Every setter stores its value without checks, and every primitive field
 * reads 0 until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class FamilyAdminMemberBean implements Serializable {
    private int age;
    private String nickname;
    private String profilePath;
    /**
     * role is a plain int, so 0 stands both for a stored 0 and for a role never set.
     */
    private int role;
    private int sex;
    private long ssId;
    private String vipIcoUrl2;
    /**
     * vipIsValid is an int here but a long in DynamicListDomain, so copying a value from there
     * needs a narrowing cast.
     */
    private int vipIsValid;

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
