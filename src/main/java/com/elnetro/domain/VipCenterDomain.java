/*
 * Serializable bean for a VIP center screen: the user's name and avatar, total spend, current VIP
 * level, a history list, and two parallel tiers of settings. Each tier has a count, two icon URLs,
 * a level name and a required amount. The tiers use identically shaped fields, so code that reads
 * one tier can read the other by swapping the First and Second accessors. No field is derived from
 * another: consumeTotalNum, vipFirstValue and vipSecondValue are stored independently and never
 * compared here.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

/**
 * VIP中心
 */
public class VipCenterDomain implements Serializable {

	private double consumeTotalNum; // 用户总消费金额
	/**
	 * No initializer, so getList returns null until setList is called; the elements are typed
	 * Object, so callers cast each entry.
	 */
	private List<Object> list; // 用户历史
	private String nickname; // 用户主名
	private String profilePath; // 头像
	private int vip; // 当前用户级别
	private String vipContentUrl;
	private long vipFirst; // 直接消费人数
	private String vipFirstIcoUrl; // 一级邀请码
	/**
	 * Second icon URL for the first tier, stored separately from vipFirstIcoUrl with no link
	 * between the two.
	 */
	private String vipFirstIcoUrl2; // 一级邀请码
	private String vipFirstName; // 一级邀请码第几级别
	private long vipFirstValue; // 一级邀请码所需金额
	
	/**
	 * A long flag; only 1 and 0 have documented meanings, and other values are stored unchanged.
	 */
	private long vipIsValid; //1-有效，0-无效
	private long vipSecond; // 间接消费人数
	/**
	 * Second-tier counterparts of the vipFirst icon and name fields, set and read the same way.
	 */
	private String vipSecondIcoUrl;
	private String vipSecondIcoUrl2;
	private String vipSecondName;
	private long vipSecondValue; // 二级邀请码所需金额

	public double getConsumeTotalNum() {
		return consumeTotalNum;
	}

	public List<Object> getList() {
		return list;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public int getVip() {
		return vip;
	}

	public String getVipContentUrl() {
		return vipContentUrl;
	}

	public long getVipFirst() {
		return vipFirst;
	}

	public String getVipFirstIcoUrl() {
		return vipFirstIcoUrl;
	}

	public String getVipFirstIcoUrl2() {
		return vipFirstIcoUrl2;
	}

	public String getVipFirstName() {
		return vipFirstName;
	}

	public long getVipFirstValue() {
		return vipFirstValue;
	}

	public long getVipIsValid() {
		return vipIsValid;
	}

	public long getVipSecond() {
		return vipSecond;
	}

	public String getVipSecondIcoUrl() {
		return vipSecondIcoUrl;
	}

	public String getVipSecondIcoUrl2() {
		return vipSecondIcoUrl2;
	}

	public String getVipSecondName() {
		return vipSecondName;
	}

	public long getVipSecondValue() {
		return vipSecondValue;
	}

	public void setConsumeTotalNum(double consumeTotalNum) {
		this.consumeTotalNum = consumeTotalNum;
	}

	public void setList(List<Object> list) {
		this.list = list;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public void setVipContentUrl(String vipContentUrl) {
		this.vipContentUrl = vipContentUrl;
	}

	public void setVipFirst(long vipFirst) {
		this.vipFirst = vipFirst;
	}

	public void setVipFirstIcoUrl(String vipFirstIcoUrl) {
		this.vipFirstIcoUrl = vipFirstIcoUrl;
	}

	public void setVipFirstIcoUrl2(String vipFirstIcoUrl2) {
		this.vipFirstIcoUrl2 = vipFirstIcoUrl2;
	}

	public void setVipFirstName(String vipFirstName) {
		this.vipFirstName = vipFirstName;
	}

	public void setVipFirstValue(long vipFirstValue) {
		this.vipFirstValue = vipFirstValue;
	}

	public void setVipIsValid(long vipIsValid) {
		this.vipIsValid = vipIsValid;
	}

	public void setVipSecond(long vipSecond) {
		this.vipSecond = vipSecond;
	}

	public void setVipSecondIcoUrl(String vipSecondIcoUrl) {
		this.vipSecondIcoUrl = vipSecondIcoUrl;
	}

	public void setVipSecondIcoUrl2(String vipSecondIcoUrl2) {
		this.vipSecondIcoUrl2 = vipSecondIcoUrl2;
	}

	public void setVipSecondName(String vipSecondName) {
		this.vipSecondName = vipSecondName;
	}

	public void setVipSecondValue(long vipSecondValue) {
		this.vipSecondValue = vipSecondValue;
	}

}
