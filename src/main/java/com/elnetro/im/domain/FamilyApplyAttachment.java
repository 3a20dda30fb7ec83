/*
 * Carries an application to a family as a custom attachment of type 48: the applicant's ssId,
 * username and nickname, together with familyId, familyName and the desc text. It can be built
 * from a UserDomain, from raw values, or empty for CustomAttachParser to fill through parseData.
 * packData and parseData use the same six keys.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.UserDomain;

public class FamilyApplyAttachment extends CustomAttachment {

    private long familyId;
    private long ssId;//申请人ssId
    private String familyName;//申请的家族名，方便显示
    private String desc;//申请时填写的描述
    private String username;
    private String nickname;

    /**
     * Reads ssId, nickname and username from user, so user must be non-null or this throws
     * NullPointerException.
     */
    public FamilyApplyAttachment(long familyId, String familyName, UserDomain user, String desc) {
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
        // The long fields fall back to 0 through getLongValue when their keys are missing, and the
        // strings fall back to null.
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
     * Takes the applicant's ssId, nickname and username directly instead of from a UserDomain.
     */
    public FamilyApplyAttachment(long familyId, String familyName, long ssId, String nickname, String username, String extra, String desc) {
        this();
        this.ssId = ssId;
        this.nickname = nickname;
        this.username = username;
        this.familyId = familyId;
        this.familyName = familyName;
        this.desc = desc;
    }

    /**
     * Public, unlike the no-arg constructors of the operate attachments, so code outside the
     * package can create an empty one and fill it with setters.
     */
    public FamilyApplyAttachment() {
        super(48);
    }
}
