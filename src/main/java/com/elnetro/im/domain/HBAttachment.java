/*
 * Carries an hbId and a blessing string as a custom attachment of type 28.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class HBAttachment extends CustomAttachment {


    private long hbId;//	红包id
    private String blessing;

    /**
     * this() runs first so type 28 is set before the two fields.
     */
    public HBAttachment(long hbId, String blessing) {
        this();
        this.hbId = hbId;
        this.blessing = blessing;
    }

    public String getBlessing() {
        return blessing;
    }

    public long getHbId() {
        return hbId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("hbId", hbId);
        object.put("blessing", blessing);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue turns a missing or null "hbId" into 0 and getString leaves blessing null,
        // so a partial payload still parses.
        this.hbId = data.getLongValue("hbId");
        this.blessing = data.getString("blessing");

    }

    public void setBlessing(String blessing) {
        this.blessing = blessing;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public HBAttachment() {
        super(28);
    }
}
