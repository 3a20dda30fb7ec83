/*
 * Wraps one text string as a custom attachment under the key "content". Both constructors pass 40
 * to the superclass.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class SendEffectAttachment extends CustomAttachment {
    private String content;

    public SendEffectAttachment() {
        super(40);
        // Starts content non-null, although parseData can still set it to null when the key is
        // missing.
        content = "";
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.getString("content");
    }

    public String getContent() {
        return content;
    }

    public void setContent(String _content) {
        content = _content;
    }

    /**
     * Stores the argument as given, null included.
     */
    public SendEffectAttachment(String content) {
        super(40);
        this.content = content;
    }

}
