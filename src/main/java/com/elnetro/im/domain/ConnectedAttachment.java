/*
 * Packs the connected user's account and nick into a JSON object for CustomAttachment and reads
 * them back under the same keys.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Type 2 attachment, the counterpart of DisConnectedAttachment: the user who connected.
 */
public class ConnectedAttachment extends CustomAttachment {

    private final String KEY_UID = "uid";
    private final String KEY_NICK = "nick";
    private String account;
    private String nick;

    ConnectedAttachment() {
        super(2);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(KEY_UID, account);
        object.put(KEY_NICK, nick);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The uid key fills account; a missing key leaves that field null.
        account = data.getString(KEY_UID);
        nick = data.getString(KEY_NICK);
    }
}
