/*
 * Holds one user entry as fifteen plain fields, each with a getter and setter, serialized whole by
 * default Java serialization. Accessors pass values through without checks, so int codes such as
 * onChatRoom, onlineSate, relation and sex keep whatever the setter receives, and String fields
 * stay null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class SSMakingFriendModel implements Serializable {
    private int age;
    /**
     * An int kept apart from audioInfo; nothing here checks that the two agree or that the value
     * is non-negative.
     */
    private int audioDuration;
    private String audioInfo;
    private String countryFlag;
    /**
     * The accessors are getNewnobleicoUrl and setNewnobleicoUrl, so bean-style property lookup
     * sees the name newnobleicoUrl with this exact casing.
     */
    private String newnobleicoUrl;
    private String nickname;
    private int onChatRoom;
    /**
     * The field and both accessors share the spelling onlineSate; renaming one without the others
     * splits the bean property in two.
     */
    private int onlineSate;
    private String profilePath;
    private int relation;
    private int sex;
    /**
     * A raw int with no range enforced here; any value the setter receives is kept.
     */
    private int similarity;
    private long ssId;
    private String vipIcoUrl2;
    /**
     * Declared long rather than boolean, so it carries any numeric value it is given and defaults
     * to 0.
     */
    private long vipIsValid;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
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

    public int getOnChatRoom() {
        return onChatRoom;
    }

    public void setOnChatRoom(int onChatRoom) {
        this.onChatRoom = onChatRoom;
    }

    public int getOnlineSate() {
        return onlineSate;
    }

    public void setOnlineSate(int onlineSate) {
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

    public int getSimilarity() {
        return similarity;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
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

    public long getVipIsValid() {
        return vipIsValid;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }
}
