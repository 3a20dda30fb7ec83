/*
 * Bean holding one user's total recharge amount alongside their ssId, nickname, avatar URL and
 * sex, all as primitives or Strings.
 */
package com.elnetro.domain;

/** 
 * 用户充值总额度 Domain
 */
public class UserSumPriceDomain {

	private String nickname; // 昵称
	private String profilePath; // 头像Url
	/**
	 * Stored as an int code whose values this class does not interpret.
	 */
	private int sex; // 性别
	private long ssId; // Ssid
	private long sumPrice; // 充值总额度
	/**
	 * Typed as a long, so setUsername and getUsername carry a number, not text.
	 */
	private long username; // Ssid

	public String getNickname() {
		return nickname;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public int getSex() {
		return sex;
	}

	public long getSsId() {
		return ssId;
	}

	public long getSumPrice() {
		return sumPrice;
	}

	public long getUsername() {
		return username;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSsId(long ssId) {
		this.ssId = ssId;
	}

	public void setSumPrice(long sumPrice) {
		this.sumPrice = sumPrice;
	}

	public void setUsername(long username) {
		this.username = username;
	}

}
