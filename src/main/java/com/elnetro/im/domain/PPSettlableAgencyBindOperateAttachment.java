/*
 * Holds an accept-or-reject decision, a message id and a family name as a custom attachment. The
 * three values go into a JSONObject and come back out under the same three key constants, and the
 * superclass is passed 58.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class PPSettlableAgencyBindOperateAttachment extends CustomAttachment {
    /**
     * The same constants serve packData and parseData, which keeps the written and read keys
     * identical.
     */
    private final String KEY_ACCEPT = "accept";
    private final String KEY_MSG_ID = "messageId";
    private final String KEY_FAMILY_NAME = "familyName";

    private boolean accept;  //是否同意 true 同意 ; false 拒绝
    private String messageId;
    private String familyName; // 公会名称


    public PPSettlableAgencyBindOperateAttachment(String messageId, boolean accept, String familyName) {
        this();
        this.accept = accept;
        this.messageId = messageId;
        this.familyName = familyName;
    }


    public String getFamilyName() {
        return familyName;
    }


    public String getMessageId() {
        return messageId;
    }

    public boolean isAccept() {
        return accept;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACCEPT, accept);
        data.put(KEY_MSG_ID, messageId);
        data.put(KEY_FAMILY_NAME, familyName);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An absent "accept" key reads as false, the same as an explicit refusal.
        accept = data.getBooleanValue(KEY_ACCEPT);
        messageId = data.getString(KEY_MSG_ID);
        familyName = data.getString(KEY_FAMILY_NAME);
    }


    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Package-private, so outside this package an instance can only be made through the
     * three-argument constructor, which chains here.
     */
    PPSettlableAgencyBindOperateAttachment() {
        super(58);
    }
}
