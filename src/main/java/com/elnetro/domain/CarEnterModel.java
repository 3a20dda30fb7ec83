/*
 * Holds a text color and a font size plus four string keys for a sender's and a receiver's avatar
 * and nickname. The same six fields, with matching names and types, appear in ChatRoomInfoDomain,
 * so values can be copied between the two one accessor at a time.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class CarEnterModel implements Serializable {
    /**
     * Kept as an unparsed String; nothing here validates its format.
     */
    private String commodityTextColor;
    /**
     * Kept as a long, not an int or a floating type, so fractional sizes cannot be stored.
     */
    private long commodityTextFontSize;
    /**
     * Spelled Avator; the getters and setters follow that spelling, and any mapping by name must
     * match it exactly.
     */
    private String receiveCommodityUserAvatorKey;
    private String receiveCommodityUserNicknameKey;
    private String sendCommodityUserAvatorKey;
    private String sendCommodityUserNicknameKey;

    public String getCommodityTextColor() {
        return commodityTextColor;
    }

    public void setCommodityTextColor(String commodityTextColor) {
        this.commodityTextColor = commodityTextColor;
    }

    public long getCommodityTextFontSize() {
        return commodityTextFontSize;
    }

    public void setCommodityTextFontSize(long commodityTextFontSize) {
        this.commodityTextFontSize = commodityTextFontSize;
    }

    public String getReceiveCommodityUserAvatorKey() {
        return receiveCommodityUserAvatorKey;
    }

    public void setReceiveCommodityUserAvatorKey(String receiveCommodityUserAvatorKey) {
        this.receiveCommodityUserAvatorKey = receiveCommodityUserAvatorKey;
    }

    public String getReceiveCommodityUserNicknameKey() {
        return receiveCommodityUserNicknameKey;
    }

    public void setReceiveCommodityUserNicknameKey(String receiveCommodityUserNicknameKey) {
        this.receiveCommodityUserNicknameKey = receiveCommodityUserNicknameKey;
    }

    public String getSendCommodityUserAvatorKey() {
        return sendCommodityUserAvatorKey;
    }

    public void setSendCommodityUserAvatorKey(String sendCommodityUserAvatorKey) {
        this.sendCommodityUserAvatorKey = sendCommodityUserAvatorKey;
    }

    public String getSendCommodityUserNicknameKey() {
        return sendCommodityUserNicknameKey;
    }

    public void setSendCommodityUserNicknameKey(String sendCommodityUserNicknameKey) {
        this.sendCommodityUserNicknameKey = sendCommodityUserNicknameKey;
    }
}
