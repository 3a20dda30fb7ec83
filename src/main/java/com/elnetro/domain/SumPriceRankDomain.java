/*
 * Bean for a recharge ranking entry: the current user's identity and total, the amount needed to
 * reach the next rank, and the previous day's top user. Most fields are boxed Long or String, so
 * unset values read as null rather than zero. getProfilePathPriority is the one derived accessor,
 * and it chooses between the animated and the static avatar.
 */
package com.elnetro.domain;

import org.apache.commons.lang.StringUtils;

/**
 * 用户充值排行
 */
public class SumPriceRankDomain {
	/**
	 * Boxed Long, so a caller that unboxes it into a long gets a NullPointerException while it is
	 * unset; the same holds for the other Long fields.
	 */
	private Long nextSumPrice; // 下一名需要充值多少
	private String nickname; // 昵称
	private String pastNickname; // 昨日第一名昵称
	private String pastProfilePath; // 昨日第一名头像
	private Long pastSsId; // 昨日第一名ssId
	private Long pastSumPrice; // 昨日第一名充值额度
	private String pastUsername; // 昨日第一名用户名
	private String profilePath; // 头像URL
	
	private String profilePathGif; //动态头像框
	private Long ssId;
	private Long sumPrice; // 总充值额度
	private String username; // 用户名

	public Long getNextSumPrice() {
		return nextSumPrice;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPastNickname() {
		return pastNickname;
	}

	public String getPastProfilePath() {
		return pastProfilePath;
	}

	public Long getPastSsId() {
		return pastSsId;
	}

	public Long getPastSumPrice() {
		return pastSumPrice;
	}

	public String getPastUsername() {
		return pastUsername;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public String getProfilePathGif() {
		return profilePathGif;
	}

	/**
	 * Returns profilePathGif when it is non-null and non-empty, and otherwise profilePath, which
	 * may itself be null. For example, gif "" with path "a.png" yields "a.png". A whitespace-only
	 * gif still wins, because StringUtils.isNotEmpty does not trim.
	 */
	public String getProfilePathPriority() {
		if (StringUtils.isNotEmpty(profilePathGif)) {
			return profilePathGif;
		}
		return profilePath;
	}

	public Long getSsId() {
		return ssId;
	}

	public Long getSumPrice() {
		return sumPrice;
	}

	public String getUsername() {
		return username;
	}

	public void setNextSumPrice(Long nextSumPrice) {
		this.nextSumPrice = nextSumPrice;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPastNickname(String pastNickname) {
		this.pastNickname = pastNickname;
	}

	public void setPastProfilePath(String pastProfilePath) {
		this.pastProfilePath = pastProfilePath;
	}

	public void setPastSsId(Long pastSsId) {
		this.pastSsId = pastSsId;
	}

	public void setPastSumPrice(Long pastSumPrice) {
		this.pastSumPrice = pastSumPrice;
	}

	public void setPastUsername(String pastUsername) {
		this.pastUsername = pastUsername;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setProfilePathGif(String profilePathGif) {
		this.profilePathGif = profilePathGif;
	}

	public void setSsId(Long ssId) {
		this.ssId = ssId;
	}

	public void setSumPrice(Long sumPrice) {
		this.sumPrice = sumPrice;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
