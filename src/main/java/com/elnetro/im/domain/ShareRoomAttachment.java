/*
 * Describes a shared room as a custom attachment made of three long ids (ssId, roomId, showId), a
 * room name, a room image, content text and an integer invite type. The full constructor chains to
 * the no-arg one, which passes 26 to the superclass, then copies all seven values. packData writes
 * them to a JSONObject under keys equal to the field names, and parseData reads them back the same
 * way.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;

public class ShareRoomAttachment extends CustomAttachment {

    private long ssId;
    private long roomId;
    private long showId;
    private String roomName;
    private String roomImage;
    private String content;
    private int inviteType;

    /**
     * Takes seven positional arguments, three of them consecutive longs, so swapping ssId, roomId
     * and showId still compiles; callers must keep this order.
     */
    public ShareRoomAttachment(long ssId, long roomId, long showId, String roomName, String roomImage, String content, int inviteType) {
        this();
        this.ssId = ssId;
        this.roomId = roomId;
        this.showId = showId;
        this.roomName = roomName;
        this.roomImage = roomImage;
        this.content = content;
        this.inviteType = inviteType;
    }

    public String getContent() {
        return content;
    }

    public int getInviteType() {
        return inviteType;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getShowId() {
        return showId;
    }

    public long getSsId() {
        return ssId;
    }

    @Override
    protected JSONObject packData() {
        // Each key here must match the one read in parseData, since nothing else links the written
        // and read names.
        JSONObject data = new JSONObject();
        data.put("ssId", ssId);
        data.put("roomId", roomId);
        data.put("showId", showId);
        data.put("roomName", roomName);
        data.put("roomImage", roomImage);
        data.put("content", content);
        data.put("inviteType", inviteType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Absent numeric keys read as 0 and absent strings as null through fastjson's value
        // accessors and getString, so a partial payload never throws here.
        ssId = data.getLongValue("ssId");
        roomId = data.getLongValue("roomId");
        showId = data.getLongValue("showId");
        roomName = data.getString("roomName");
        roomImage = data.getString("roomImage");
        content = data.getString("content");
        inviteType = data.getIntValue("inviteType");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    /**
     * Public, so any code can create an empty instance and fill it later through the setters or
     * parseData.
     */
    public ShareRoomAttachment() {
        super(26);
    }
}
