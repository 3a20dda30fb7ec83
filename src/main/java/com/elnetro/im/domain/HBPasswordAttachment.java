/*
 * Carries roomId, hbType, hbId and totalCoin, all longs, as a custom attachment of type 47.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class HBPasswordAttachment extends CustomAttachment {


    private long roomId;//	房间ID
    private long hbType;//	红包类型
    private long hbId;//	红包ID
    private long totalCoin;

    /**
     * The parameters run roomId, hbId, hbType, totalCoin, which is not the field order, so callers
     * must pass hbId second and hbType third.
     */
    public HBPasswordAttachment(long roomId, long hbId, long hbType, long totalCoin) {
        this();
        this.roomId = roomId;
        this.hbType = hbType;
        this.hbId = hbId;
        this.totalCoin = totalCoin;
    }

    public long getHbId() {
        return hbId;
    }

    public long getHbType() {
        return hbType;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getTotalCoin() {
        return totalCoin;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("roomId", roomId);
        object.put("hbType", hbType);
        object.put("hbId", hbId);
        object.put("totalCoin", totalCoin);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Every field is read with getLongValue, so any key that is missing or null becomes 0; for
        // example {"roomId":5} parses to roomId 5 and the other three at 0.
        this.roomId = data.getLongValue("roomId");
        this.hbType = data.getLongValue("hbType");
        this.hbId = data.getLongValue("hbId");
        this.totalCoin = data.getLongValue("totalCoin");

    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public void setHbType(long hbType) {
        this.hbType = hbType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTotalCoin(long totalCoin) {
        this.totalCoin = totalCoin;
    }

    public HBPasswordAttachment() {
        super(47);
    }
}
