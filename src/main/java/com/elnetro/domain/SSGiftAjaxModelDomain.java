/*
 * Serializable result holding gift identity and display strings (name, memo, three urls), several
 * int and long reward values, a list of nested LotteryPiecesModel entries and a list of AwardModel
 * entries. Every accessor stores or returns its field with no conversion, and no field is computed
 * from another. Both lists are held by reference and read null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class SSGiftAjaxModelDomain implements Serializable {
    /**
     * boxRewardCount is a String rather than a number, so arithmetic on it needs parsing first. A
     * non-numeric value makes Integer.parseInt or Long.parseLong throw NumberFormatException.
     */
    private String boxRewardCount;
    private String boxRewardUrl;
    private int flag;
    private int giftCode;
    private long giftId;
    /**
     * giftLuckReward is a long while giftLuckStarReward is an int. Copying the long into the int
     * needs a cast, which truncates values beyond the int range.
     */
    private long giftLuckReward;
    private long giftLuckStarId;
    private int giftLuckStarReward;
    private String giftMemo;
    private String giftName;
    private String giftUrl;
    private String giftUrl2;
    private String giftUrl3;
    /**
     * isLuckMax, flag, giftCode and rate are ints rather than booleans or enums, and this class
     * gives them no fixed set of values.
     */
    private int isLuckMax;
    private List<SSGiftAjaxModelDomain.LotteryPiecesModel> lotteryPiecesModels;
    private int rate;
    private List<AwardModel> rtList;

    public String getBoxRewardCount() {
        return boxRewardCount;
    }

    public void setBoxRewardCount(String boxRewardCount) {
        this.boxRewardCount = boxRewardCount;
    }

    public String getBoxRewardUrl() {
        return boxRewardUrl;
    }

    public void setBoxRewardUrl(String boxRewardUrl) {
        this.boxRewardUrl = boxRewardUrl;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(int giftCode) {
        this.giftCode = giftCode;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getGiftLuckReward() {
        return giftLuckReward;
    }

    public void setGiftLuckReward(long giftLuckReward) {
        this.giftLuckReward = giftLuckReward;
    }

    public long getGiftLuckStarId() {
        return giftLuckStarId;
    }

    public void setGiftLuckStarId(long giftLuckStarId) {
        this.giftLuckStarId = giftLuckStarId;
    }

    public int getGiftLuckStarReward() {
        return giftLuckStarReward;
    }

    public void setGiftLuckStarReward(int giftLuckStarReward) {
        this.giftLuckStarReward = giftLuckStarReward;
    }

    public String getGiftMemo() {
        return giftMemo;
    }

    public void setGiftMemo(String giftMemo) {
        this.giftMemo = giftMemo;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftUrl2() {
        return giftUrl2;
    }

    public void setGiftUrl2(String giftUrl2) {
        this.giftUrl2 = giftUrl2;
    }

    public String getGiftUrl3() {
        return giftUrl3;
    }

    public void setGiftUrl3(String giftUrl3) {
        this.giftUrl3 = giftUrl3;
    }

    public int getIsLuckMax() {
        return isLuckMax;
    }

    public void setIsLuckMax(int isLuckMax) {
        this.isLuckMax = isLuckMax;
    }

    public List<SSGiftAjaxModelDomain.LotteryPiecesModel> getLotteryPiecesModels() {
        return lotteryPiecesModels;
    }

    public void setLotteryPiecesModels(List<SSGiftAjaxModelDomain.LotteryPiecesModel> lotteryPiecesModels) {
        this.lotteryPiecesModels = lotteryPiecesModels;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public List<AwardModel> getRtList() {
        return rtList;
    }

    public void setRtList(List<AwardModel> rtList) {
        this.rtList = rtList;
    }

    /**
     * LotteryPiecesModel is a static nested class with two public String fields and no getters or
     * setters, so callers read and write awardName and awardUrl directly.
     */
    public static class LotteryPiecesModel implements Serializable {
        public String awardName;
        public String awardUrl;
    }
}
