/*
 * Holds one message entry as nine plain serializable fields with pass-through accessors. Two
 * profile strings, profilePath and toProfilePath, are stored side by side and are never filled
 * from each other, and the int fields keep whatever value they are given.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSUserVoiceCpMsgDomain implements Serializable {
    private int age;
    /**
     * A raw int, like state and sex; no range is enforced here.
     */
    private int masterVoice;
    private long msgId;
    private String nickname;
    private String profilePath;
    private int sex;
    private long ssId;
    private int state;
    /**
     * Independent of profilePath; setting one leaves the other unchanged.
     */
    private String toProfilePath;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getMasterVoice() {
        return masterVoice;
    }

    public void setMasterVoice(int masterVoice) {
        this.masterVoice = masterVoice;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getToProfilePath() {
        return toProfilePath;
    }

    public void setToProfilePath(String toProfilePath) {
        this.toProfilePath = toProfilePath;
    }
}
