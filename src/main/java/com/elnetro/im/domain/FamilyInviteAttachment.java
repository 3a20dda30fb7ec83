/*
 * Carries a family invitation as a custom attachment of type 45: familyId, familyName, familyIcon,
 * the invite text and joinUrl. It has only a no-arg constructor. Outgoing values are set one by
 * one through the setters before toJson packs them, and incoming ones arrive through parseData.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class FamilyInviteAttachment extends CustomAttachment {
    /**
     * These fields have package access, so other classes in this package can read or write them
     * without the accessors. familyId is an int here, while the other family attachments hold it
     * as a long.
     */
    int familyId;//	家族ID
    String familyInviteMsg;//	邀请文案
    String familyIcon;//	家族头像
    String familyName;//	家族名称
    String joinUrl;//	加入家族地址

    public FamilyInviteAttachment() {
        super(45);
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getFamilyInviteMsg() {
        return familyInviteMsg;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // The keys match the ones parseData reads, so an instance survives a pack-and-parse round
        // trip.
        object.put("familyId", familyId);
        object.put("familyName", familyName);
        object.put("familyIcon", familyIcon);
        object.put("familyInviteMsg", familyInviteMsg);
        object.put("joinUrl", joinUrl);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {

        // getIntValue returns 0 for a missing or null "familyId", so the int field keeps a
        // default and the remaining keys are still read.
        this.familyId = data.getIntValue("familyId");
        this.familyName = data.getString("familyName");
        this.familyIcon = data.getString("familyIcon");
        this.familyInviteMsg = data.getString("familyInviteMsg");
        this.joinUrl = data.getString("joinUrl");


    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyInviteMsg(String familyInviteMsg) {
        this.familyInviteMsg = familyInviteMsg;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }
}
