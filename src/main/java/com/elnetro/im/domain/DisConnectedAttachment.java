/*
 * Carries an account and a nick as a custom attachment of type 3.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class DisConnectedAttachment extends CustomAttachment {

    /**
     * The account is written and read under the "uid" key, not "account", so any other code
     * reading this JSON must look for "uid".
     */
    private final String KEY_UID = "uid";
    private final String KEY_NICK = "nick";
    private String account;
    private String nick;

    /**
     * Package-private; CustomAttachParser uses it to build the empty instance that fromJson fills.
     */
    DisConnectedAttachment() {
        super(3);
    }

    public DisConnectedAttachment(String account, String nick) {
        this();
        this.account = account;
        this.nick = nick;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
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
        account = data.getString(KEY_UID);
        nick = data.getString(KEY_NICK);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
