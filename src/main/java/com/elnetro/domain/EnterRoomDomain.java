/*
 * Gathers what is shown when a user enters a room: nickname, level image, head and remark images,
 * mount name, image and voice, background, vehicle model, user data and several flags. Two
 * constructors fill the identity fields, and grouped setters fill related fields in one call, so
 * an object is usually built in stages. Fields that the chosen constructor skips stay null or
 * false until a setter writes them.
 */
package com.elnetro.domain;

public class EnterRoomDomain {

    private String nickName;

    private String vipUrl;
    /*爵位是否升爵了*/
    private boolean isVipUpdate;
    private boolean isHighVip;
    private String  bgUrl;
    private String mountsName;
    private String mountUrl;
    private String mountVoiceUrl;
    private boolean isNewNoble;
    private String remarkUrl;
    private String remarkType;
    private UserDomain userDomain;
    private String headUrl;
    private CarEnterModel carEnterModel;


    /**
     * Full constructor sets the nickname, level image, remark image and type, head image and
     * upgrade flag, while the mount, background, noble, user and vehicle fields stay null or
     * false.
     */
    public EnterRoomDomain(String nickName, String vipUrl, String remarkUrl, String remarkType, String headUrl, boolean isVipUpdate) {
        this.nickName = nickName;
        this.vipUrl = vipUrl;
        this.remarkUrl = remarkUrl;
        this.remarkType = remarkType;
        this.headUrl = headUrl;
        this.isVipUpdate = isVipUpdate;
    }
    /**
     * Short constructor sets only the nickname, level image and upgrade flag, so the remark and
     * head fields also stay null until set.
     */
    public EnterRoomDomain(String nickName, String vipUrl, boolean isVipUpdate) {
        this.nickName = nickName;
        this.vipUrl = vipUrl;
        this.isVipUpdate = isVipUpdate;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public CarEnterModel getCarEnterModel() {
        return carEnterModel;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public String getMountVoiceUrl() {
        return mountVoiceUrl;
    }

    public String getMountsName() {
        return mountsName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public String getRemarkUrl() {
        return remarkUrl;
    }

    public UserDomain getUserDomain() {
        return userDomain;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public boolean isHighVip() {
        return isHighVip;
    }

    public boolean isNewNoble() {
        return isNewNoble;
    }

    public boolean isVipUpdate() {
        return isVipUpdate;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCarEnterModel(CarEnterModel carEnterModel) {
        this.carEnterModel = carEnterModel;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Writes the same flag as setHighVipEnter but leaves bgUrl unchanged.
     */
    public void setHighVip(boolean highVip) {
        isHighVip = highVip;
    }

    /**
     * Sets the high-level flag and its background image together, and neither value is checked, so
     * passing false with a URL still stores the URL.
     */
    public void setHighVipEnter(boolean isHighVip, String bgUrl) {
        this.isHighVip = isHighVip;
        this.bgUrl = bgUrl;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }

    public void setMountVoiceUrl(String mountVoiceUrl) {
        this.mountVoiceUrl = mountVoiceUrl;
    }

    /**
     * Overwrites all three mount fields at once, so a null argument clears whatever the matching
     * single setter wrote earlier.
     */
    public void setMounts(String mountsName, String mountUrl, String mountVoiceUrl) {
        this.mountsName = mountsName;
        this.mountUrl = mountUrl;
        this.mountVoiceUrl = mountVoiceUrl;
    }

    public void setMountsName(String mountsName) {
        this.mountsName = mountsName;
    }

    public void setNewNoble(boolean newNoble) {
        isNewNoble = newNoble;
    }

    /**
     * Has the same effect as setNewNoble, because both write the one isNewNoble flag.
     */
    public void setNewNobleVipEnter(boolean isNewNoble) {
        this.isNewNoble = isNewNoble;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public void setRemarkUrl(String remarkUrl) {
        this.remarkUrl = remarkUrl;
    }

    public void setUserDomain(UserDomain userDomain) {
        this.userDomain = userDomain;
    }

    public void setVipUpdate(boolean vipUpdate) {
        isVipUpdate = vipUpdate;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }
}
