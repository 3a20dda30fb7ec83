/*
 * Serializable row of user and room details with a summed price: ids (id, ssId), profile and room
 * strings, sex, age, a VIP flag and icon, and a long type. Every accessor only reads or writes its
 * own field, so sumPrice arrives already computed.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChatRoomExpenseInfoBean implements Serializable {
    private int age;
    private int id;
    private String nickname;
    private String profilePath;
    /**
     * Stored separately from profilePath; nothing here picks one over the other.
     */
    private String profilePathPriority;
    private String roomIcon;
    private String roomTitle;
    private int sex;
    private long ssId;
    /**
     * An int, so it holds at most 2,147,483,647; a larger total cannot be stored without changing
     * the field type.
     */
    private int sumPrice;
    /**
     * Declared long, unlike the int type in ChatRoomInfoDomain, so copying between the two needs a
     * cast.
     */
    private long type;
    private String vipIcoUrl2;
    /**
     * Kept as an int here but as a long in ChatRoomInfoDomain; moving a value into this field
     * needs a narrowing cast.
     */
    private int vipIsValid;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getProfilePathPriority() {
        return profilePathPriority;
    }

    public void setProfilePathPriority(String profilePathPriority) {
        this.profilePathPriority = profilePathPriority;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public void setRoomIcon(String roomIcon) {
        this.roomIcon = roomIcon;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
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

    public int getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(int sumPrice) {
        this.sumPrice = sumPrice;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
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
