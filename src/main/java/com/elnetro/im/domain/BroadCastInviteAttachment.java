/*
 * Carries the sender's ssId, userName, nickName, profilePath and familyId in a custom message
 * attachment of type 54. Outgoing values come from the full constructor or the setters, and
 * packData writes each one under its field name. Incoming, CustomAttachParser builds an empty
 * instance with the no-arg constructor, and fromJson hands the data object to parseData.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class BroadCastInviteAttachment extends CustomAttachment {

    private long ssId;
    private String userName;//发起叫号人用户名
    private String nickName;//发起叫号人姓名
    private String profilePath;//发起叫号人头像链接
    private String familyId;//查看家族用

    /**
     * Calls this() first so the type is fixed at 54 before the fields are filled.
     */
    public BroadCastInviteAttachment(long ssId, String userName, String nickName, String profilePath, String familyId) {
        this();
        this.ssId = ssId;
        this.userName = userName;
        this.nickName = nickName;
        this.profilePath = profilePath;
        this.familyId = familyId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("userName", userName);
        object.put("ssId", ssId);
        object.put("nickName", nickName);
        object.put("profilePath", profilePath);
        object.put("familyId", familyId);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.userName = data.getString("userName");
        this.nickName = data.getString("nickName");
        this.profilePath = data.getString("profilePath");
        // getLongValue yields 0 when "ssId" is absent or null, so a payload without it still
        // parses; the string fields come back null in the same case.
        this.ssId = data.getLongValue("ssId");
        this.familyId = data.getString("familyId");
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BroadCastInviteAttachment() {
        super(54);
    }
}
