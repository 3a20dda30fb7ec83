/*
 * Carries a user's identity fields plus a family id, family name and description as a custom
 * attachment, built either empty or from a UserDomain and the three extra values. packData writes
 * the seven fields to a JSONObject and parseData reads them back under identical keys. The
 * superclass always receives 57, because the four-argument constructor chains through this().
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.UserDomain;

public class PPSettlableAgencyBindApplyAttachment extends CustomAttachment {
    private long ssId;

    private String nickname;
    private String profilePath;
    private String username;

    private long familyId;
    private String familyName;

    private String desc;


    /**
     * this() must run first to pass 57 to the superclass; memberDomain is dereferenced four times,
     * so a null argument throws a NullPointerException before any field is set.
     */
    public PPSettlableAgencyBindApplyAttachment(long familyId, String familyName, UserDomain memberDomain, String desc) {
        this();
        this.ssId = memberDomain.getSsId();
        this.nickname = memberDomain.getNickname();
        this.profilePath = memberDomain.getProfilePath();
        this.username = memberDomain.getUsername();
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

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    @Override
    protected JSONObject packData() {
        // Keys mirror the field names exactly, and parseData depends on the same spelling to
        // restore each value.
        JSONObject data = new JSONObject();
        data.put("ssId", ssId);
        data.put("nickname", nickname);
        data.put("profilePath", profilePath);
        data.put("username", username);
        data.put("familyId", familyId);
        data.put("familyName", familyName);
        data.put("desc", desc);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing "ssId" or "familyId" key yields 0 via getLongValue; missing string keys yield
        // null from getString.
        ssId = data.getLongValue("ssId");
        nickname = data.getString("nickname");
        profilePath = data.getString("profilePath");
        username = data.getString("username");
        familyId = data.getLongValue("familyId");
        familyName = data.getString("familyName");
        desc = data.getString("desc");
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

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Public no-arg constructor used for empty instances that are filled by parseData or the
     * setters.
     */
    public PPSettlableAgencyBindApplyAttachment() {
        super(57);
    }
}
