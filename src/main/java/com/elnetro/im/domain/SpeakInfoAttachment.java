/*
 * Holds an account string and an info string as a custom attachment serialized under "account" and
 * "info". The superclass always receives 6, because the two-argument constructor chains to the
 * no-arg one.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class SpeakInfoAttachment extends CustomAttachment {

    private final String KEY_ACCOUNT = "account";
    private final String KEY_INFO = "info";

    private String account; // 用户账号
    private String info;

    public String getAccount() {
        return account;
    }

    public String getInfo() {
        return info;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACCOUNT, account);
        data.put(KEY_INFO, info);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString yields null for a missing key, so either field can be null after parsing.
        account = data.getString(KEY_ACCOUNT);
        info = data.getString(KEY_INFO);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Package-private; outside the package only the two-argument constructor is available, and it
     * chains here through this().
     */
    SpeakInfoAttachment() {
        super(6);
    }

    public SpeakInfoAttachment(String account, String info) {
        this();
        this.account = account;
        this.info = info;
    }
}
