/*
 * Serializable bean carrying one record of profile-like fields: age, names, location, info text,
 * picture path, icon URLs, a room id, an ssId and several int codes. Every field starts at Java's
 * default (0, false or null) until its setter runs. Each setter stores its argument as given, with
 * no range check, trimming or null handling, and each getter returns the stored value unchanged.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class UserFollowDomain implements Serializable {
    private int age;
    /**
     * checked is the only boolean, so its getter follows the bean rule of isChecked rather than
     * getChecked.
     */
    private boolean checked;
    /**
     * currentRoomId and ssId are long, wider than the int fields, so values above
     * Integer.MAX_VALUE fit here.
     */
    private long currentRoomId;
    private int distanceSwitch;
    private String info;
    private String location;
    private String nickname;
    private String nobleIcoUrl;
    /**
     * onlineSate is stored as a String, not a number or flag; its getter and setter keep the same
     * spelling, which bean property names are derived from.
     */
    private String onlineSate;
    private String profilePath;
    /**
     * relation, sex and distanceSwitch are plain int codes; the class defines no allowed values,
     * so any int, negative included, is accepted.
     */
    private int relation;
    private int sex;
    private long ssId;
    private String username;
    private String vipIcoUrl;
    /**
     * vipIcoUrl and vipIcoUrl2 are independent fields; setting one never changes the other.
     */
    private String vipIcoUrl2;
    /**
     * vipIsValid is an int rather than a boolean, so callers compare it to a number instead of
     * testing it directly.
     */
    private int vipIsValid;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public int getDistanceSwitch() {
        return distanceSwitch;
    }

    public void setDistanceSwitch(int distanceSwitch) {
        this.distanceSwitch = distanceSwitch;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNobleIcoUrl() {
        return nobleIcoUrl;
    }

    public void setNobleIcoUrl(String nobleIcoUrl) {
        this.nobleIcoUrl = nobleIcoUrl;
    }

    public String getOnlineSate() {
        return onlineSate;
    }

    public void setOnlineSate(String onlineSate) {
        this.onlineSate = onlineSate;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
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
