/*
 * Carries an accept-or-refuse flag, the messageId it refers to and a familyName as a custom
 * attachment of type 53. It uses the same keys as FamilyOperateAttachment, which uses type 49.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class OutFamilyOperateAttachment extends CustomAttachment {

    /**
     * packData and parseData share these key constants, which keeps the written and read names
     * identical.
     */
    private final String KEY_ACCEPT = "accept";
    private final String KEY_MSG_ID = "messageId";
    private final String KEY_FAMILY_NAME = "familyName";
    private boolean accept;// true同意，false拒绝
    private String messageId;
    private String familyName;

    public OutFamilyOperateAttachment(String messageId, boolean accept, String familyName) {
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
        JSONObject object = new JSONObject();
        object.put(KEY_ACCEPT, accept);
        object.put(KEY_MSG_ID, messageId);
        object.put(KEY_FAMILY_NAME, familyName);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing "accept" gives false, and missing strings give null.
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
     * Package-private; CustomAttachParser creates the empty instance here and fills it through
     * fromJson.
     */
    OutFamilyOperateAttachment() {
        super(53);
    }
}
