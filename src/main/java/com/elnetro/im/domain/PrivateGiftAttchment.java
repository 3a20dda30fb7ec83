/*
 * Carries a gift name, a count, a URL and a double charm value as a custom attachment, built
 * either empty or from a GiftDomain. All four values are written to and read from a JSONObject
 * under matching keys, and the count is read back through getAmount, which maps 0 to 1.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.GiftDomain;

public class PrivateGiftAttchment extends CustomAttachment {

    private String giftName;
    private int amount;
    private String url;
    private double afterDiscountCharm;

    public PrivateGiftAttchment() {
        super(50);
    }

    public double getAfterDiscountCharm() {
        return afterDiscountCharm;
    }

    public int getAmount() {
        // A zero amount, including the 0 that parseData leaves when the key is missing, is
        // reported as 1; negative values pass through unchanged. packData writes the raw field, so
        // an attachment with amount 0 serializes 0 while getAmount returns 1.
        if(this.amount ==0){
            return 1;
        }
        return amount;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftName", giftName);
        data.put("amount", amount);
        data.put("url", url);
        data.put("afterDiscountCharm",afterDiscountCharm);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        giftName = data.getString("giftName");
        amount = data.getIntValue("amount");
        url = data.getString("url");
        // getDoubleValue yields 0.0 when "afterDiscountCharm" is absent.
        afterDiscountCharm = data.getDoubleValue("afterDiscountCharm");
    }

    public void setAfterDiscountCharm(double afterDiscountCharm) {
        this.afterDiscountCharm = afterDiscountCharm;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Calls super(50) directly rather than this(), so both constructors pass the same value;
     * giftDomain must be non-null.
     */
    public PrivateGiftAttchment(GiftDomain giftDomain){
        super(50);
        this.giftName = giftDomain.getGiftName();
        this.amount = giftDomain.getAmount();
        this.url = giftDomain.getUrl();
        this.afterDiscountCharm = giftDomain.getAfterDiscountCharm();
    }

}
