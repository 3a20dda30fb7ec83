/*
 * Wraps a single URL string as a custom attachment serialized under the key "url". Both
 * constructors pass 56 to the superclass directly.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.GiftDomain;

public class PrivateFreeGiftAttchment extends CustomAttachment {

    private String url;

    public PrivateFreeGiftAttchment() {
        super(56);
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("url", url);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        url = data.getString("url");
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Copies only the URL from the GiftDomain and ignores every other property; giftDomain must be
     * non-null.
     */
    public PrivateFreeGiftAttchment(GiftDomain giftDomain){
        super(56);
        this.url = giftDomain.getUrl();
    }
}
