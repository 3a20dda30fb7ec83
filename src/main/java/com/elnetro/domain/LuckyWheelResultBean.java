/*
 * Bundles a result code with a prize list of LuckyWheelPrizeBean items, together with diamonds,
 * propId, rewardId and totalGiftPrice. The bean stores these values as given and computes nothing
 * from them.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class LuckyWheelResultBean implements Serializable {
    private long code;
    private int diamonds;
    /**
     * Holds the stored list reference; it is null, not empty, when it was never set.
     */
    private List<LuckyWheelPrizeBean> list;
    private long propId;
    private long rewardId;
    /**
     * totalGiftPrice is an int, while each prize's giftPrice is a long, and nothing here keeps it
     * equal to a sum over the list.
     */
    private int totalGiftPrice;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public List<LuckyWheelPrizeBean> getList() {
        return list;
    }

    public void setList(List<LuckyWheelPrizeBean> list) {
        this.list = list;
    }

    public long getPropId() {
        return propId;
    }

    public void setPropId(long propId) {
        this.propId = propId;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public int getTotalGiftPrice() {
        return totalGiftPrice;
    }

    public void setTotalGiftPrice(int totalGiftPrice) {
        this.totalGiftPrice = totalGiftPrice;
    }
}
