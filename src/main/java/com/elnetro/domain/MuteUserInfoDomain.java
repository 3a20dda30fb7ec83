/*
 * Holds one user's record: voiceType, ssId, accId and adminType, the noble fields, and display
 * fields such as nickName, profilePath and micphonePos. Three constructors fill a core subset of
 * these. The one taking an int voiceType casts it and delegates to the five-argument long
 * constructor, and the eight-argument one also fills the three newNoble fields. Fields that no
 * constructor takes are filled through setters.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class MuteUserInfoDomain implements Serializable {
    private String accId;
    private int adminType;
    /**
     * micphonePos, nickName, nobleIcoUrl and profilePath are set by no constructor, so they read
     * null or 0 until their setters run.
     */
    private int micphonePos;
    private int newNobleId;
    private String newNobleUrl;
    private String newnobleicoUrl;
    private String nickName;
    private String nobleIcoUrl;
    private long nobleId;
    private String profilePath;
    private long ssId;
    /**
     * voiceType is a long, and the int constructor widens its argument to fit, so 2, for example,
     * becomes 2L with the same value.
     */
    private long voiceType;

    /**
     * Leaves all fields at null or 0, to be filled through setters.
     */
    public MuteUserInfoDomain() {
    }

    /**
     * Sets the five core fields; newNobleId stays 0, and newNobleUrl and newnobleicoUrl stay null.
     */
    public MuteUserInfoDomain(long voiceType, long ssId, String accId, int adminType, long nobleId) {
        this.voiceType = voiceType;
        this.ssId = ssId;
        this.accId = accId;
        this.adminType = adminType;
        this.nobleId = nobleId;
    }

    /**
     * Repeats the five-argument assignments itself instead of calling that constructor, so a
     * change to one must be mirrored in the other.
     */
    public MuteUserInfoDomain(long voiceType, long ssId, String accId, int adminType, long nobleId, int newNobleId, String newNobleUrl, String newnobleicoUrl) {
        this.voiceType = voiceType;
        this.ssId = ssId;
        this.accId = accId;
        this.adminType = adminType;
        this.nobleId = nobleId;
        this.newNobleId = newNobleId;
        this.newNobleUrl = newNobleUrl;
        this.newnobleicoUrl = newnobleicoUrl;
    }

    /**
     * The same record for a mute state given as an int, as the seat data holds it.
     */
    public MuteUserInfoDomain(int voiceType, long ssId, String accId, int adminType, long nobleId) {
        // Java picks this overload when the first argument is an int, since int is a closer match
        // than long; either way the record ends in the same state.
        this((long) voiceType, ssId, accId, adminType, nobleId);
    }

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

    public int getMicphonePos() {
        return micphonePos;
    }

    public void setMicphonePos(int micphonePos) {
        this.micphonePos = micphonePos;
    }

    public int getNewNobleId() {
        return newNobleId;
    }

    public void setNewNobleId(int newNobleId) {
        this.newNobleId = newNobleId;
    }

    public String getNewNobleUrl() {
        return newNobleUrl;
    }

    public void setNewNobleUrl(String newNobleUrl) {
        this.newNobleUrl = newNobleUrl;
    }

    public String getNewnobleicoUrl() {
        return newnobleicoUrl;
    }

    public void setNewnobleicoUrl(String newnobleicoUrl) {
        this.newnobleicoUrl = newnobleicoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public long getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(long voiceType) {
        this.voiceType = voiceType;
    }
}
