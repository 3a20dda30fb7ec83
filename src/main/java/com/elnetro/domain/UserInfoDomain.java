/*
 * Holds a user's profile and room context: ids, names, avatar path, sex and age, room id and
 * title, VIP level and icons, noble id and icons, super-VIP level and image, a validity value, a
 * type flag and a message. It only holds values: no getter derives or checks anything, so related
 * fields such as vip and sVipLevel are separate and read back as stored. Primitive fields default
 * to 0 and strings to null until set.
 */
package com.elnetro.domain;

public class UserInfoDomain {

    /*是否处于匿名聊天室状态*/
    private int isAnonymous;
    /** 用户id */
    private long ssId;
    /** 用户名 */
    private String username;
    /** 昵称 */
    private String nickName;
    // 头像
    private String profilePath;
    private String newNobleUrl;
    private String msg;
    /**
     * A second VIP icon URL kept beside vipIcoUrl, and each of the two is set on its own.
     */
    private String vipIcoUrl2;
    /*房间名称*/
    private String roomTitle;
    /*vip等级*/
    private int vip;

    /**
     * Kept apart from vipIcoUrl2 and newNobleIcoUrl, so setting one icon never changes the others.
     */
    private String vipIcoUrl;
    /*贵族图标*/
    private String newNobleIcoUrl;
    /*性别*/
    private int sex;
    private int newNobleId;
    /*房间id*/
    private long crId;
    /**
     * Held as a long and returned exactly as set, with no constants or checks on its value.
     */
    private long typeFlag;
    /**
     * The lowercase s prefix gives these accessors the names getsVipLevel, setsVipLevel,
     * getsVipUrl and setsVipUrl, and any code calling them must use those exact names.
     */
    private long sVipLevel;
    private String sVipUrl;
    private String vipName;
    /**
     * Held as a long rather than a boolean, and it reads 0 until set.
     */
    private long vipIsValid;
    /**
     * A plain int with no range check, so zero or negative ages are stored as given.
     */
    private int age;

    public int getAge() {
        return age;
    }

    public long getCrId() {
        return crId;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public String getMsg() {
        return msg;
    }

    public String getNewNobleIcoUrl() {
        return newNobleIcoUrl;
    }

    public int getNewNobleId() {
        return newNobleId;
    }

    public String getNewNobleUrl() {
        return newNobleUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSex() {
        return sex;
    }

    public long getSsId() {
        return ssId;
    }

    public long getTypeFlag() {
        return typeFlag;
    }

    public String getUsername() {
        return username;
    }

    public int getVip() {
        return vip;
    }

    public String getVipIcoUrl() {
        return vipIcoUrl;
    }

    public String getVipIcoUrl2() {
        return vipIcoUrl2;
    }

    public long getVipIsValid() {
        return vipIsValid;
    }

    public String getVipName() {
        return vipName;
    }

    public long getsVipLevel() {
        return sVipLevel;
    }

    public String getsVipUrl() {
        return sVipUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewNobleIcoUrl(String newNobleIcoUrl) {
        this.newNobleIcoUrl = newNobleIcoUrl;
    }

    public void setNewNobleId(int newNobleId) {
        this.newNobleId = newNobleId;
    }

    public void setNewNobleUrl(String newNobleUrl) {
        this.newNobleUrl = newNobleUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTypeFlag(long typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipIcoUrl(String vipIcoUrl) {
        this.vipIcoUrl = vipIcoUrl;
    }

    public void setVipIcoUrl2(String vipIcoUrl2) {
        this.vipIcoUrl2 = vipIcoUrl2;
    }

    public void setVipIsValid(long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setsVipLevel(long sVipLevel) {
        this.sVipLevel = sVipLevel;
    }

    public void setsVipUrl(String sVipUrl) {
        this.sVipUrl = sVipUrl;
    }
}
