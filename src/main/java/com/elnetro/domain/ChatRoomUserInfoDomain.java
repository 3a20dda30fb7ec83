/*
 * Mutable serializable record of one user's profile, rank and status fields, each a private field
 * behind a plain getter and setter that store and return the value unchanged. No field is derived
 * from another and no setter validates its input, so a new instance holds null Strings and zero
 * numbers until populated.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChatRoomUserInfoDomain implements Serializable {
    private String accId;
    private int adminType;
    private int age;
    /**
     * muted is an int here rather than a boolean, so callers read its state by comparing the
     * number, not through an is-prefixed getter.
     */
    private int muted;
    /**
     * newNobleId is an int while nobleId below is a long; the two are independent fields and
     * neither setter touches the other.
     */
    private int newNobleId;
    /**
     * newnobleicoUrl is all lowercase after new, unlike nobleIcoUrl, and its accessors
     * getNewnobleicoUrl and setNewnobleicoUrl keep that spelling.
     */
    private String newnobleicoUrl;
    private String nickname;
    private String nobleIcoUrl;
    private long nobleId;
    private String previewUrl;
    private String profilePath;
    private String profilePathPriority;
    private int role;
    private String sVipUrl;
    private int sex;
    private long ssId;
    /**
     * username and nickname are two separate Strings; setting one leaves the other unchanged.
     */
    private String username;
    private int vip;
    /**
     * vipIcoUrl and vipIcoUrl2 are distinct fields with separate accessors.
     */
    private String vipIcoUrl;
    private String vipIcoUrl2;
    /**
     * vipIsValid is a long, unlike the int vip field above it.
     */
    private long vipIsValid;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getMuted() {
        return muted;
    }

    public void setMuted(int muted) {
        this.muted = muted;
    }

    public int getNewNobleId() {
        return newNobleId;
    }

    public void setNewNobleId(int newNobleId) {
        this.newNobleId = newNobleId;
    }

    public String getNewnobleicoUrl() {
        return newnobleicoUrl;
    }

    public void setNewnobleicoUrl(String newnobleicoUrl) {
        this.newnobleicoUrl = newnobleicoUrl;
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

    public long getNobleId() {
        return nobleId;
    }

    public void setNobleId(long nobleId) {
        this.nobleId = nobleId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public String getProfilePathPriority() {
        return profilePathPriority;
    }

    public void setProfilePathPriority(String profilePathPriority) {
        this.profilePathPriority = profilePathPriority;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * The getter is getsVipUrl with a lowercase s but the setter is setSVipUrl, so the accessor
     * pair differs in case and each spelling must be used as written.
     */
    public String getsVipUrl() {
        return sVipUrl;
    }

    public void setSVipUrl(String sVipUrl) {
        this.sVipUrl = sVipUrl;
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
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

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }
}
