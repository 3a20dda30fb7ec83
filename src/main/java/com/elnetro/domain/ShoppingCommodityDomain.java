/*
 * Carries one shop item as a serializable bean with one getter and setter per field. It covers the
 * item's display resources (preview, voice, animated and static frame images, chat-bubble corner
 * images, background images), text styling, prices under several purchase options, ownership dates
 * and state. Nothing is computed or validated: each setter stores its argument as given and each
 * getter returns the stored value, so callers decide which fields apply to which kind of item.
 * Every field starts at Java's default except wearState, which starts at 2.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 商店商品信息实体类
 */
public class ShoppingCommodityDomain implements Serializable {
	private String previewUrl;         //预览图
	private String voiceUrl;           //语音
	private String dynamicUrl;         //动态效果
	private String staticUrl;          //静态头像框
	/**
	 * The four *Key fields hold strings for the sender and recipient of a gifted item; this class
	 * only stores them and gives them no format.
	 */
	private String sendCommodityUserNicknameKey;          //静态装扮赠送的用户昵称
	private String sendCommodityUserAvatorKey;          //静态装扮赠送的用户头像
	private String receiveCommodityUserNicknameKey;          //静态装扮赠送收货人昵称
	private String receiveCommodityUserAvatorKey;          //静态装扮赠送收货人头像
	/**
	 * Stored as an int flag rather than a boolean, so any value is accepted; what counts as
	 * permanent is left to the code that reads it.
	 */
	private int perpetualFlag;					//是否是永久装扮
	/**
	 * The list reference itself is stored and returned, so changes made through the caller's list
	 * or through getPersonBackGrouds are seen on both sides; it stays null until set.
	 */
	private List<String> personBackGrouds;							//背景图片数组
	private String personBackSmall;					//小背景图片
	private String personBackBig;					    	//大背景图片
	/**
	 * Despite the boolean-sounding name this is a long and is read as a number.
	 */
	private long isGotFirstRechargeBag;		//首充礼包情况
	/**
	 * Together with airBubbleUrlPreview and airBubblesColor, the airBubbleUrl* image fields
	 * describe a chat bubble: four corner previews, a frame, two large bottom-corner images and a
	 * text colour.
	 */
	private String airBubbleUrlLeftTop;           //气泡左上角位置预览图
	private String airBubbleUrlLeftBottom;         //气泡左下角位置预览图
	private String airBubbleUrlRightTop;           //气泡右上角位置预览图
	private String airBubbleUrlRightBottom;         //气泡右下角位置预览图
	private String airBubbleUrlPreview;				//气泡外框
	private String airBubbleUrlLeftBottomBig;         //气泡左下角位置大图
	private String airBubbleUrlRightBottomBig;         //气泡右下角位置大图
	private String airBubblesColor;		        //气泡字体颜色
	private String commodityTextColor;			//大厅昵称颜色
	/**
	 * Held as a long even though it is a size; the accessors pass it through unchanged.
	 */
	private long  commodityTextFontSize;             //提示框内字体大小
	private String des;                         //描述
	private String commodityName; //商品名称
	private long commodityId;	//商品ID
	/**
	 * Prices come in tiers. shellPrice and shellPrice2 cover the two time-limited options and
	 * perpetualPrice covers the permanent one. The original* and discount* pairs below use the
	 * same numbering, so a month purchase compares originalShellPrice with discountShellPrice and
	 * a quarter purchase uses the fields ending in 2; no discount is calculated here.
	 */
	private long shellPrice;//气泡月购买价格
	private long shellPrice2;//气泡季度购买价格
	private long perpetualPrice;//气泡永久购买价格
	/**
	 * Starts at 2 rather than 0, so an item whose wear state is never set reports 2.
	 */
	private int wearState = 2;     // 是否穿戴
	/**
	 * buyDate and expireDate are plain longs with no unit checked here; the class neither compares
	 * them nor derives one from the other.
	 */
	private long buyDate;    // 购买日期
	private long expireDate;    // 使用截止日期
	private String vipName;//贵族名称
	private long vip;//贵族等级
	private int classify;//商品分类
	private long originalShellPrice;//原价,月购买方式
	private long originalShellPrice2;//原价,季度购买方式
	private long discountShellPrice;//折扣后价格,月购买方式
	private long discountShellPrice2;//折扣后价格,季度购买方式
	private int commodityState;          //商品状态
	/**
	 * No price or date is derived from these day counts in this class; they are only stored and
	 * returned.
	 */
	private long days;          //季度购买天数
	private long days2;          //永久购买天数
	/**
	 * The only boxed number field, so unlike the long and int fields it can be null, and it is
	 * null until set. Unboxing it into an int without a check throws NullPointerException.
	 */
	private Integer daysCount;          //vip在列表里面的购买数

	public String getAirBubbleUrlLeftBottom() {
		return airBubbleUrlLeftBottom;
	}
	public String getAirBubbleUrlLeftBottomBig() {
		return airBubbleUrlLeftBottomBig;
	}

	public String getAirBubbleUrlLeftTop() {
		return airBubbleUrlLeftTop;
	}

	public String getAirBubbleUrlPreview() {
		return airBubbleUrlPreview;
	}

	public String getAirBubbleUrlRightBottom() {
		return airBubbleUrlRightBottom;
	}
	public String getAirBubbleUrlRightBottomBig() {
		return airBubbleUrlRightBottomBig;
	}

	public String getAirBubbleUrlRightTop() {
		return airBubbleUrlRightTop;
	}

	public String getAirBubblesColor() {
		return airBubblesColor;
	}

	public long getBuyDate() {
		return buyDate;
	}
	public int getClassify() {
		return classify;
	}
	public long getCommodityId() {
		return commodityId;
	}

	public String getCommodityName() {
		return commodityName;
	}
	public int getCommodityState() {
		return commodityState;
	}

	public String getCommodityTextColor() {
		return commodityTextColor;
	}
	public long getCommodityTextFontSize() {
		return commodityTextFontSize;
	}

	public long getDays() {
		return days;
	}

	public long getDays2() {
		return days2;
	}

	/**
	 * Returns the boxed value, which may be null.
	 */
	public Integer getDaysCount() {
		return daysCount;
	}

	public String getDes() {
		return des;
	}

	public long getDiscountShellPrice() {
		return discountShellPrice;
	}
	public long getDiscountShellPrice2() {
		return discountShellPrice2;
	}
	public String getDynamicUrl() {
		return dynamicUrl;
	}
	public long getExpireDate() {
		return expireDate;
	}
	public long getIsGotFirstRechargeBag() {
		return isGotFirstRechargeBag;
	}
	public long getOriginalShellPrice() {
		return originalShellPrice;
	}
	public long getOriginalShellPrice2() {
		return originalShellPrice2;
	}

	public int getPerpetualFlag() {
		return perpetualFlag;
	}

	public long getPerpetualPrice() {
		return perpetualPrice;
	}

	public String getPersonBackBig() {
		return personBackBig;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers can change the item's backgrounds
	 * through it.
	 */
	public List<String> getPersonBackGrouds() {
		return personBackGrouds;
	}

	public String getPersonBackSmall() {
		return personBackSmall;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}
	public String getReceiveCommodityUserAvatorKey() {
		return receiveCommodityUserAvatorKey;
	}
	public String getReceiveCommodityUserNicknameKey() {
		return receiveCommodityUserNicknameKey;
	}
	public String getSendCommodityUserAvatorKey() {
		return sendCommodityUserAvatorKey;
	}
	public String getSendCommodityUserNicknameKey() {
		return sendCommodityUserNicknameKey;
	}
	public long getShellPrice() {
		return shellPrice;
	}
	public long getShellPrice2() {
		return shellPrice2;
	}
	public String getStaticUrl() {
		return staticUrl;
	}
	public long getVip() {
		return vip;
	}
	public String getVipName() {
		return vipName;
	}
	public String getVoiceUrl() {
		return voiceUrl;
	}
	/**
	 * Returns 2 for an item whose wear state was never set, because of the field's initializer.
	 */
	public int getWearState() {
		return wearState;
	}
	public void setAirBubbleUrlLeftBottom(String airBubbleUrlLeftBottom) {
		this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
	}
	public void setAirBubbleUrlLeftBottomBig(String airBubbleUrlLeftBottomBig) {
		this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
	}

	public void setAirBubbleUrlLeftTop(String airBubbleUrlLeftTop) {
		this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
	}

	public void setAirBubbleUrlPreview(String airBubbleUrlPreview) {
		this.airBubbleUrlPreview = airBubbleUrlPreview;
	}

	public void setAirBubbleUrlRightBottom(String airBubbleUrlRightBottom) {
		this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
	}
	public void setAirBubbleUrlRightBottomBig(String airBubbleUrlRightBottomBig) {
		this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
	}

	public void setAirBubbleUrlRightTop(String airBubbleUrlRightTop) {
		this.airBubbleUrlRightTop = airBubbleUrlRightTop;
	}

	public void setAirBubblesColor(String airBubblesColor) {
		this.airBubblesColor = airBubblesColor;
	}

	public void setBuyDate(long buyDate) {
		this.buyDate = buyDate;
	}

	public void setClassify(int classify) {
		this.classify = classify;
	}

	public void setCommodityId(long commodityId) {
		this.commodityId = commodityId;
	}

	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}

	public void setCommodityState(int commodityState) {
		this.commodityState = commodityState;
	}

	public void setCommodityTextColor(String commodityTextColor) {
		this.commodityTextColor = commodityTextColor;
	}

	public void setCommodityTextFontSize(long commodityTextFontSize) {
		this.commodityTextFontSize = commodityTextFontSize;
	}

	public void setDays(long days) {
		this.days = days;
	}

	public void setDays2(long days2) {
		this.days2 = days2;
	}

	public void setDaysCount(Integer daysCount) {
		this.daysCount = daysCount;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setDiscountShellPrice(long discountShellPrice) {
		this.discountShellPrice = discountShellPrice;
	}

	public void setDiscountShellPrice2(long discountShellPrice2) {
		this.discountShellPrice2 = discountShellPrice2;
	}

	public void setDynamicUrl(String dynamicUrl) {
		this.dynamicUrl = dynamicUrl;
	}

	public void setExpireDate(long expireDate) {
		this.expireDate = expireDate;
	}

	public void setOriginalShellPrice(long originalShellPrice) {
		this.originalShellPrice = originalShellPrice;
	}

	public void setOriginalShellPrice2(long originalShellPrice2) {
		this.originalShellPrice2 = originalShellPrice2;
	}

	public void setPerpetualFlag(int perpetualFlag) {
		this.perpetualFlag = perpetualFlag;
	}

	public void setPerpetualPrice(long perpetualPrice) {
		this.perpetualPrice = perpetualPrice;
	}

	public void setPersonBackBig(String personBackBig) {
		this.personBackBig = personBackBig;
	}

	/**
	 * Stores the caller's list reference without copying it; passing null clears the backgrounds.
	 */
	public void setPersonBackGrouds(List<String> personBackGrouds) {
		this.personBackGrouds = personBackGrouds;
	}

	public void setPersonBackSmall(String personBackSmall) {
		this.personBackSmall = personBackSmall;
	}
	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}
	public void setReceiveCommodityUserAvatorKey(String receiveCommodityUserAvatorKey) {
		this.receiveCommodityUserAvatorKey = receiveCommodityUserAvatorKey;
	}
	public void setReceiveCommodityUserNicknameKey(String receiveCommodityUserNicknameKey) {
		this.receiveCommodityUserNicknameKey = receiveCommodityUserNicknameKey;
	}
	public void setSendCommodityUserAvatorKey(String sendCommodityUserAvatorKey) {
		this.sendCommodityUserAvatorKey = sendCommodityUserAvatorKey;
	}
	public void setSendCommodityUserNicknameKey(String sendCommodityUserNicknameKey) {
		this.sendCommodityUserNicknameKey = sendCommodityUserNicknameKey;
	}
	public void setShellPrice(long shellPrice) {
		this.shellPrice = shellPrice;
	}
	public void setShellPrice2(long shellPrice2) {
		this.shellPrice2 = shellPrice2;
	}
	public void setStaticUrl(String staticUrl) {
		this.staticUrl = staticUrl;
	}
	public void setVip(long vip) {
		this.vip = vip;
	}
	public void setVipName(String vipName) {
		this.vipName = vipName;
	}
	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

	/**
	 * Overwrites the initial 2 with any int given; no range is checked.
	 */
	public void setWearState(int wearState) {
		this.wearState = wearState;
	}
}
