/*
 * Packages a user id, nickname, profile path, a work id and an integer operation type as a custom
 * attachment. The public constructor sets all five after this() passes 62 to the superclass,
 * packData writes them to a JSONObject, and parseData reads them back. Two wire keys differ from
 * the field names: nickName travels as "nickname" and operateType as "type".
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class PPMomentSomeOperatesAttachment extends CustomAttachment {

    private long ssId;
    private String nickName;
    private String profilePath;
    private long workId;
    /**
     * No range is checked; whatever integer the caller supplies is serialized unchanged under the
     * key "type".
     */
    private int operateType;

    public PPMomentSomeOperatesAttachment(long ssId, String nickName, String profilePath, long workId, int operateType) {
        this();
        this.ssId = ssId;
        this.nickName = nickName;
        this.profilePath = profilePath;
        this.workId = workId;
        this.operateType = operateType;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public long getWorkId() {
        return workId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("ssId", ssId);
        // The key is lower-case "nickname" although the field is nickName, and parseData reads the
        // same key, so both lines must change together.
        data.put("nickname", nickName);
        data.put("profilePath", profilePath);
        data.put("workId", workId);
        data.put("type", operateType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing numeric keys become 0 through getLongValue and getIntValue, and missing strings
        // become null, so parsing a partial payload does not fail.
        ssId = data.getLongValue("ssId");
        nickName = data.getString("nickname");
        profilePath = data.getString("profilePath");
        workId = data.getLongValue("workId");
        operateType = data.getIntValue("type");
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public PPMomentSomeOperatesAttachment() {
        super(62);
    }
}
