/*
 * Carries a user's identity fields together with a family id, a family name and a description as a
 * custom attachment. The public constructor chains to the no-arg one, copies four user fields out
 * of a UserDomain and takes the other three directly. packData flattens all seven values into a
 * JSONObject, and parseData restores them from one using the same key literals. A key renamed on
 * only one side is lost on a round trip.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.UserDomain;

public class PPEarlySettlementAgencyBindApplyAttachment extends CustomAttachment {
    private long ssId;

    private String nickname;
    private String profilePath;
    private String username;

    private long familyId;
    private String familyName;

    private String desc;


    /**
     * Calls this() first so the superclass is built with 59 before any field is set. memberDomain
     * must be non-null because its getters are called with no check.
     */
    public PPEarlySettlementAgencyBindApplyAttachment(long familyId, String familyName, UserDomain memberDomain, String desc) {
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
        // Each key written here must match the literal read in parseData, or that value comes back
        // empty after a round trip.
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
        // fastjson's getLongValue gives 0 for a missing or null key and getString gives null, so a
        // sparse payload parses into zero ids and null strings instead of throwing.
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
     * Every instance reaches this constructor, either directly or through this() in the
     * four-argument constructor, so 59 is always what CustomAttachment receives.
     */
    public PPEarlySettlementAgencyBindApplyAttachment() {
        super(59);
    }
}
