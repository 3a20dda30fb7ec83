/*
 * Serializable bean for one anchor row in an online-user list. It combines identity fields with
 * activity figures such as online duration, gift share, like count and family details. Values are
 * stored and returned as set, with no rounding, unit conversion or validation.
 */
package com.elnetro.domain;

import java.io.Serializable;

/**
 * 在线用户列表 主播实体
 */
public class UserLiveDataBean implements Serializable {

	/**
	 * Whole number of days, stored and returned by setDays and getDays unchanged.
	 */
	private long days; // 充值多少天
	/**
	 * The only double field, so fractional durations are kept; the other counters are whole
	 * numbers.
	 */
	private double duration; // 在线时长
	private int faMemCount;// 主播所在的家族有多少个团队
	private String familyTitle;// 家族长名称
	private long fansNum;// 点赞数量
	private long giftPrice; // 收礼份额
	/**
	 * Returned exactly as stored; any replacement for hidden users is done by the caller before
	 * setNickname.
	 */
	private String nickname; // 昵称 [被隐藏则nickname为neme]
	private String profilePath; // 头像路径
	private long ssId; // 用户id
	private String username; // 用户昵称

	public long getDays() {
		return days;
	}

	public double getDuration() {
		return duration;
	}

	public int getFaMemCount() {
		return faMemCount;
	}

	public String getFamilyTitle() {
		return familyTitle;
	}

	public long getFansNum() {
		return fansNum;
	}

	public long getGiftPrice() {
		return giftPrice;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public long getSsId() {
		return ssId;
	}

	public String getUsername() {
		return username;
	}

	public void setDays(long days) {
		this.days = days;
	}

	public void setDuration(double duration) {
		this.duration = duration;
	}

	public void setFaMemCount(int faMemCount) {
		this.faMemCount = faMemCount;
	}

	public void setFamilyTitle(String familyTitle) {
		this.familyTitle = familyTitle;
	}

	public void setFansNum(long fansNum) {
		this.fansNum = fansNum;
	}

	public void setGiftPrice(long giftPrice) {
		this.giftPrice = giftPrice;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setSsId(long ssId) {
		this.ssId = ssId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
