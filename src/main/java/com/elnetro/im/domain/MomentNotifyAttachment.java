/*
 * Carries ssId, profilePath, content, workId and pictureUrl as a custom attachment of type 51.
 * Only the no-arg constructor exists, so outgoing values go in through the setters and incoming
 * ones through parseData.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class MomentNotifyAttachment extends CustomAttachment {
    private long ssId;
    private String profilePath;//用户头像
    private String content;//内容
    private long workId;//work id
    private String pictureUrl;

    public MomentNotifyAttachment() {
        super(51);
    }

    public String getContent() {
        return content;
    }

    public String getPictureUrl() {
        return pictureUrl;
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
        JSONObject object = new JSONObject();
        object.put("ssId", ssId);
        object.put("profilePath", profilePath);
        object.put("content", content);
        object.put("workId", workId);
        object.put("pictureUrl", pictureUrl);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The reads sit in a try. If one throws, for example getLongValue on a "workId" that
        // cannot be converted to a number, the stack trace is printed. Fields read earlier keep
        // their new values, later ones keep what they held before, and the exception never reaches
        // CustomAttachParser.
        try {
            this.ssId = data.getLongValue("ssId");
            this.profilePath = data.getString("profilePath");
            this.content = data.getString("content");
            this.workId = data.getLongValue("workId");
            this.pictureUrl = data.getString("pictureUrl");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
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
}
