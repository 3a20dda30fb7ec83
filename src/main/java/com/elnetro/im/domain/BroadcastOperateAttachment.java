/*
 * Carries an accept-or-refuse flag plus the messageId it refers to, as a custom attachment of type
 * 55 laid out as in the sample below.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * {
 * "type":55,
 * "data":{
 * "accept":true,
 * "messageId":"1217622919671791104"
 * }
 * }
 */

public class BroadcastOperateAttachment extends CustomAttachment {

    /**
     * packData and parseData both use these key constants, so the written and read names stay in
     * step.
     */
    private final String KEY_ACCEPT = "accept";
    private final String KEY_MSG_ID = "messageId";
    private boolean accept;// true同意，false拒绝
    private String messageId;

    public BroadcastOperateAttachment(String messageId, boolean accept) {
        this();
        this.accept = accept;
        this.messageId = messageId;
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
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getBooleanValue gives false when "accept" is missing, so an absent flag reads as a
        // refusal.
        accept = data.getBooleanValue(KEY_ACCEPT);
        messageId = data.getString(KEY_MSG_ID);
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Package-private, for the parser's empty instance.
     */
    BroadcastOperateAttachment() {
        super(55);
    }
}
