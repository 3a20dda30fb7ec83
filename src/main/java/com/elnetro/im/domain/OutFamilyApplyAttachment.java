/*
 * Carries the same six values as FamilyApplyAttachment under the same keys: the applicant's ssId,
 * username and nickname, plus familyId, familyName and desc. It uses type 52 instead, so the
 * parser tells the two apart only by type.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.UserDomain;

public class OutFamilyApplyAttachment extends CustomAttachment {
    private long familyId;
    private long ssId;//申请人ssId
    private String familyName;//申请的家族名，方便显示
    private String desc;//申请时填写的描述
    private String username;
    private String nickname;

    /**
     * Copies ssId, nickname and username out of user, which must be non-null.
     */
    public OutFamilyApplyAttachment(long familyId, String familyName, UserDomain user, String desc) {
        this();
        this.ssId = user.getSsId();
        this.nickname = user.getNickname();
        this.username = user.getUsername();
        this.familyId = familyId;
        this.familyName = familyName;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNickname() {
        return nickname;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    @Override
    protected JSONObject packData() {
        // packData and parseData use the same six keys, so a packed instance parses back to equal
        // field values.
        JSONObject object = new JSONObject();
        object.put("familyId", familyId);
        object.put("ssId", ssId);
        object.put("familyName", familyName);
        object.put("desc", desc);
        object.put("username", username);
        object.put("nickname", nickname);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing familyId or ssId reads as 0, and a missing string reads as null, rather than
        // failing.
        this.familyId = data.getLongValue("familyId");
        this.familyName = data.getString("familyName");
        this.ssId = data.getLongValue("ssId");
        this.desc = data.getString("desc");
        this.nickname = data.getString("nickname");
        this.username = data.getString("username");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Public, so callers outside the package can build an empty one and fill it with setters.
     */
    public OutFamilyApplyAttachment() {
        super(52);
    }
}
