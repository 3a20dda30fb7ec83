/*
 * Describes one sign-in reward as a serializable bean of plain getters and setters: the day it
 * belongs to, plus the reward's id, name, count, type id and icon URL. SignAwardModel holds a list
 * of these. No values are checked, so numbers read 0 and strings read null until set.
 */
package com.elnetro.domain;

import java.io.Serializable;

/**
 *签到的奖励
 */
public class SignRewardDomain  implements Serializable {
	/**
	 * A plain int; nothing here ties it to a position in the reward list or checks its range.
	 */
	private int day; // 天数
	private int rewardId; // 奖励ID
	private String rewardName; // 奖励名称
	private int rewardNum; // 奖励数量
	private int rewardTypeId; // 奖励类型
	private String rewardUrl; // 图标url地址

	public int getDay() {
		return day;
	}

	public int getRewardId() {
		return rewardId;
	}

	public String getRewardName() {
		return rewardName;
	}

	public int getRewardNum() {
		return rewardNum;
	}

	public int getRewardTypeId() {
		return rewardTypeId;
	}

	public String getRewardUrl() {
		return rewardUrl;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setRewardId(int rewardId) {
		this.rewardId = rewardId;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public void setRewardNum(int rewardNum) {
		this.rewardNum = rewardNum;
	}

	public void setRewardTypeId(int rewardTypeId) {
		this.rewardTypeId = rewardTypeId;
	}

	public void setRewardUrl(String rewardUrl) {
		this.rewardUrl = rewardUrl;
	}

}
