/*
 * Marks an event that carries no data: it passes 27 to the superclass, packs an empty JSONObject,
 * and ignores whatever parseData receives.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class TicketInvalidAttachment extends CustomAttachment {

    public TicketInvalidAttachment() {
        super(27);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
