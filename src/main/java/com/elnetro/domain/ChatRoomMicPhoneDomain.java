/*
 * Mutable serializable record of one entry's display and state fields, each held in a private
 * field with a plain getter and setter and no validation or derived values. Nothing links one
 * field to another: setting one never changes the rest. A fresh instance holds null for every
 * String, zero for every number and false for both booleans until its setters run.
 */
package com.elnetro.domain;

import java.io.Serializable;

/**
 * Carries no equals or hashCode of its own, so two instances with the same field values still
 * compare unequal under equals.
 */
public class ChatRoomMicPhoneDomain implements Serializable {
    private String accId;
    private int adminType;
    private int age;
    private int drawLotState;
    private int followType;
    private String headdressUrl;
    private int isLead;
    /**
     * lockSate keeps that spelling in its field and in both accessor names, getLockSate and
     * setLockSate, so callers must match it exactly.
     */
    private int lockSate;
    /**
     * microPhoneType and microphoneId differ in the case of the P, and that difference carries
     * into their accessor names.
     */
    private int microPhoneType;
    private int microphoneId;
    /**
     * The boolean fields mute and ripple use is-prefixed getters, isMute and isRipple, rather than
     * get-prefixed ones.
     */
    private boolean mute;
    private String nickname;
    private String nobleIcoUrl;
    /**
     * Four numeric fields, nobleId, phaseCharmValue, sVip and ssId, are long; the rest are int and
     * hold at most 2147483647, so a larger value passed to an int setter must be narrowed by the
     * caller first.
     */
    private long nobleId;
    private int nobleIsValid;
    /**
     * order is stored as given; the class itself never sorts or compares instances by it.
     */
    private int order;
    private long phaseCharmValue;
    private String profilePath;
    /**
     * profilePathPriority is a separate String from profilePath; neither setter reads or updates
     * the other.
     */
    private String profilePathPriority;
    private boolean ripple;
    private String roomProfilePathBg;
    private long sVip;
    private int sex;
    private long ssId;
    private String teenPattiUrl;
    private String vipIcoUrl2;
    private int voiceType;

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

    public int getDrawLotState() {
        return drawLotState;
    }

    public void setDrawLotState(int drawLotState) {
        this.drawLotState = drawLotState;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getHeaddressUrl() {
        return headdressUrl;
    }

    public void setHeaddressUrl(String headdressUrl) {
        this.headdressUrl = headdressUrl;
    }

    public int getIsLead() {
        return isLead;
    }

    public void setIsLead(int isLead) {
        this.isLead = isLead;
    }

    public int getLockSate() {
        return lockSate;
    }

    public void setLockSate(int lockSate) {
        this.lockSate = lockSate;
    }

    public int getMicroPhoneType() {
        return microPhoneType;
    }

    public void setMicroPhoneType(int microPhoneType) {
        this.microPhoneType = microPhoneType;
    }

    public int getMicrophoneId() {
        return microphoneId;
    }

    public void setMicrophoneId(int microphoneId) {
        this.microphoneId = microphoneId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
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

    public int getNobleIsValid() {
        return nobleIsValid;
    }

    public void setNobleIsValid(int nobleIsValid) {
        this.nobleIsValid = nobleIsValid;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getPhaseCharmValue() {
        return phaseCharmValue;
    }

    public void setPhaseCharmValue(long phaseCharmValue) {
        this.phaseCharmValue = phaseCharmValue;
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

    public boolean isRipple() {
        return ripple;
    }

    public void setRipple(boolean ripple) {
        this.ripple = ripple;
    }

    public String getRoomProfilePathBg() {
        return roomProfilePathBg;
    }

    public void setRoomProfilePathBg(String roomProfilePathBg) {
        this.roomProfilePathBg = roomProfilePathBg;
    }

    /**
     * The getter is spelled getsVip with a lowercase s while the setter below is setSVip, so the
     * two names differ in case and callers need each exact spelling.
     */
    public long getsVip() {
        return sVip;
    }

    public void setSVip(long sVip) {
        this.sVip = sVip;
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

    public String getTeenPattiUrl() {
        return teenPattiUrl;
    }

    public void setTeenPattiUrl(String teenPattiUrl) {
        this.teenPattiUrl = teenPattiUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }
}
