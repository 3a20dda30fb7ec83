/*
 * Describes one gift as a Serializable record: its identity and text, several image URLs, price
 * and settlement, discount and corner-badge data, lottery fields, nested animation and gift-box
 * objects, and sender and recipient key strings. Nearly every member is a plain get/set pair that
 * stores input unchanged; the only logic is isLotteryGift, and integralNum is the only field with
 * a non-default starting value. The GIFT_TYPE_* constants give the strings that the giftType
 * comment lists, but no setter checks its input against them.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class GiftDomain implements Serializable{
    private long giftId;     		//礼物id
    private String giftName;        //名称
    private String description;   //描述
    private String url;        //普通显示礼物url
    private String url2;     //点击放大之后的礼物url
    /**
     * price stays exactly as set; no method here applies discount or discountProportion to it, so
     * any discounted price is computed by callers.
     */
    private int price;     //价格
    /**
     * Stored as given; values other than the 1 and 2 listed in the comment are accepted unchanged.
     */
    private int settleType;     //结算类型,1:金币,2:钻石
    private int giftVipType;     //白名单标识，0：普通礼物，1：美型馆内部礼物
    private String giftType;     //普通礼物类型， free:免费礼物、gift:普通礼物、box:盲盒礼物
    /**
     * giftFlag and gift_flag are two separate fields with their own accessors (getGiftFlag and
     * getGift_flag), and setting one leaves the other unchanged.
     */
    private String giftFlag;      //礼物标签, null或""不加标签，0: 不加标签，1：热门，2：新品  gift_flag
    private String discount; //礼物角标类型：NOOFFER（无优惠，后台配置无角标，不显示角标地板）、DISCOUNT（折扣）、RETURN（返金币）、EXCLAMATION（感叹号）
    private double discountProportion; //折扣或返金币数量，如折扣是0.5，返金币case是钱*返的比例。
    private String giftTextColor; //礼物文字颜色
    private double pamarkindexProportion; //包底系数
    private int giftTextFontSize; //礼物文字字体大小
    private BlindFullAnimDomain blindFullAnimDomain;    //直播间视频动画信息
    /**
     * giftCorner through giftCorner4 are four independent strings; none falls back to another when
     * it is null.
     */
    private String giftCorner;     //动态礼物标签
    private String giftCorner2;     //动态礼物标签
    private String giftCorner3;     //动态礼物标签
    private String giftCorner4;     //动态礼物标签
    private int isMagicGift;    //1：魔法礼物（道具），0：普通礼物

    /**
     * This is a boxed Long, unlike the other numeric fields, so it is null until set, and unboxing
     * getLotteryNum() into a long while it is null throws NullPointerException.
     */
    private Long lotteryNum;    //抽奖倍率
    private String lotteryNumUrl;    //抽奖倍率图片
    private String lotteryPiecesUrl;    //更多奖励图片
    private long lotteryPieces;    //更多奖励
    private int lotteryGift;    //是否抽奖礼物 1-是 0-不是

    private int amount;
    private int nobleVip;
    /**
     * Stored, not computed from price and discountProportion, so a caller that changes either of
     * those must update it as well.
     */
    private double afterDiscountCharm; //打折后魅力值
    /**
     * These four String fields are stored and returned unchanged; this class never resolves them
     * against anything.
     */
    private String receiveGiftUserAvatorKey;
    private String receiveGiftUserNicknameKey;
    private String sendGiftUserNicknameKey;
    private String sendGiftUserAvatorKey;

    private String gift_flag;
    /**
     * Defaults to Long.MAX_VALUE rather than 0, so a gift whose point cost was never set reports
     * the largest possible requirement.
     */
    private long integralNum = Long.MAX_VALUE;   //充值免费礼物所需积分

    /**
     * 直播间礼物盒
     */
    private GiftBoxDomain giftBoxDomain;

    public double getAfterDiscountCharm() {
        return afterDiscountCharm;
    }

    public int getAmount() {
        return amount;
    }

    public BlindFullAnimDomain getBlindFullAnimDomain() {
        return blindFullAnimDomain;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public double getDiscountProportion() {
        return discountProportion;
    }

    public GiftBoxDomain getGiftBoxDomain() {
        return giftBoxDomain;
    }

    public String getGiftCorner() {
        return giftCorner;
    }

    public String getGiftCorner2() {
        return giftCorner2;
    }

    public String getGiftCorner3() {
        return giftCorner3;
    }

    public String getGiftCorner4() {
        return giftCorner4;
    }

    public String getGiftFlag() {
        return giftFlag;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftTextColor() {
        return giftTextColor;
    }

    public int getGiftTextFontSize() {
        return giftTextFontSize;
    }

    public String getGiftType() {
        return giftType;
    }

    public int getGiftVipType() {
        return giftVipType;
    }

    public String getGift_flag() {
        return gift_flag;
    }

    public long getIntegralNum() {
        return integralNum;
    }

    public int getIsMagicGift() {
        return isMagicGift;
    }

    public int getLotteryGift() {
        return lotteryGift;
    }

    public Long getLotteryNum() {
        return lotteryNum;
    }

    public String getLotteryNumUrl() {
        return lotteryNumUrl;
    }

    public long getLotteryPieces() {
        return lotteryPieces;
    }

    public String getLotteryPiecesUrl() {
        return lotteryPiecesUrl;
    }

    public int getNobleVip() {
        return nobleVip;
    }

    public double getPamarkindexProportion() {
        return pamarkindexProportion;
    }

    public int getPrice() {
        return price;
    }

    public String getReceiveGiftUserAvatorKey() {
        return receiveGiftUserAvatorKey;
    }

    public String getReceiveGiftUserNicknameKey() {
        return receiveGiftUserNicknameKey;
    }

    public String getSendGiftUserAvatorKey() {
        return sendGiftUserAvatorKey;
    }

    public String getSendGiftUserNicknameKey() {
        return sendGiftUserNicknameKey;
    }

    public int getSettleType() {
        return settleType;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public String getUrl4() {
        return url4;
    }

    /**
     * These fields are declared after their getters, which has no effect on access; url3 and url4
     * are independent strings beside url and url2.
     */
    private String url3;
    private String url4;

    /**
     * Stays false until setInitFinish(true) is called; no other method in this class changes it.
     */
    private boolean initFinish;

    /**
     * Compare these with giftType using case-sensitive equals, as in
     * GIFT_TYPE_BOX.equals(getGiftType()), which also gives false when giftType is null.
     */
    public static final String GIFT_TYPE_FREE = "free";
    public static final String GIFT_TYPE_GIFT = "gift";
    public static final String GIFT_TYPE_BOX = "box";

    public boolean isInitFinish() {
        return initFinish;
    }

    /**
     * True only when lotteryGift is exactly 1; for example, 0 and 2 both give false.
     */
    public boolean isLotteryGift() {
        return lotteryGift == 1;
    }

    public void setAfterDiscountCharm(double afterDiscountCharm) {
        this.afterDiscountCharm = afterDiscountCharm;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBlindFullAnimDomain(BlindFullAnimDomain blindFullAnimDomain) {
        this.blindFullAnimDomain = blindFullAnimDomain;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountProportion(double discountProportion) {
        this.discountProportion = discountProportion;
    }

    public void setGiftBoxDomain(GiftBoxDomain giftBoxDomain) {
        this.giftBoxDomain = giftBoxDomain;
    }

    public void setGiftCorner(String giftCorner) {
        this.giftCorner = giftCorner;
    }

    public void setGiftCorner2(String giftCorner2) {
        this.giftCorner2 = giftCorner2;
    }

    public void setGiftCorner3(String giftCorner3) {
        this.giftCorner3 = giftCorner3;
    }

    public void setGiftCorner4(String giftCorner4) {
        this.giftCorner4 = giftCorner4;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftTextColor(String giftTextColor) {
        this.giftTextColor = giftTextColor;
    }

    public void setGiftTextFontSize(int giftTextFontSize) {
        this.giftTextFontSize = giftTextFontSize;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGiftVipType(int giftVipType) {
        this.giftVipType = giftVipType;
    }

    public void setGift_flag(String gift_flag) {
        this.gift_flag = gift_flag;
    }

    public void setInitFinish(boolean initFinish) {
        this.initFinish = initFinish;
    }

    public void setIntegralNum(long integralNum) {
        this.integralNum = integralNum;
    }

    public void setIsMagicGift(int isMagicGift) {
        this.isMagicGift = isMagicGift;
    }

    public void setLotteryGift(int lotteryGift) {
        this.lotteryGift = lotteryGift;
    }

    /**
     * Accepts null, which puts lotteryNum back into its unset state.
     */
    public void setLotteryNum(Long lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setLotteryNumUrl(String lotteryNumUrl) {
        this.lotteryNumUrl = lotteryNumUrl;
    }

    public void setLotteryPieces(long lotteryPieces) {
        this.lotteryPieces = lotteryPieces;
    }

    public void setLotteryPiecesUrl(String lotteryPiecesUrl) {
        this.lotteryPiecesUrl = lotteryPiecesUrl;
    }

    public void setNobleVip(int nobleVip) {
        this.nobleVip = nobleVip;
    }

    public void setPamarkindexProportion(double pamarkindexProportion) {
        this.pamarkindexProportion = pamarkindexProportion;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReceiveGiftUserAvatorKey(String receiveGiftUserAvatorKey) {
        this.receiveGiftUserAvatorKey = receiveGiftUserAvatorKey;
    }

    public void setReceiveGiftUserNicknameKey(String receiveGiftUserNicknameKey) {
        this.receiveGiftUserNicknameKey = receiveGiftUserNicknameKey;
    }

    public void setSendGiftUserAvatorKey(String sendGiftUserAvatorKey) {
        this.sendGiftUserAvatorKey = sendGiftUserAvatorKey;
    }

    public void setSendGiftUserNicknameKey(String sendGiftUserNicknameKey) {
        this.sendGiftUserNicknameKey = sendGiftUserNicknameKey;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
    }
}
