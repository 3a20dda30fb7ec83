/*
 * Serializable bean describing one guard relationship between an anchor and a user: its type,
 * state, length in days, expiry, remaining chat time, guard value, icon and description. Fields
 * are read and written only through plain getters and setters. No check ties guardState,
 * expiryDate and remainTime together.
 */
package com.elnetro.domain;

import java.io.Serializable;

/** 
 * 用户关系守护Model
 */
public class UserGuardModelDomain implements Serializable {

	private String des;			//描述
	private long expiryDate;	//到期时间
	private long fromSsId;		//主播ssid
	private int guardDays;		//守护天数
	private String guardIcoUrl;	//守护图标
	/**
	 * Plain int, so values other than 1 and 0 are stored as given.
	 */
	private int guardState;		//状态：1-守护，0-结束
	private long remainTime;	//守护会员可陪聊剩余时间
	private long shellNum;		//守护值
	private long toSsId;		//用户ssid
	/**
	 * The setter accepts any int; only 1, 2 and 3 carry documented meanings, and this class maps
	 * no other value.
	 */
	private int type;			//守护类型：1-黄金守护 2-砖石守护 3-至尊守护

	public String getDes() {
		return des;
	}
	public long getExpiryDate() {
		return expiryDate;
	}
	public long getFromSsId() {
		return fromSsId;
	}
	public int getGuardDays() {
		return guardDays;
	}
	public String getGuardIcoUrl() {
		return guardIcoUrl;
	}
	public int getGuardState() {
		return guardState;
	}
	public long getRemainTime() {
		return remainTime;
	}
	public long getShellNum() {
		return shellNum;
	}
	public long getToSsId() {
		return toSsId;
	}
	public int getType() {
		return type;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setExpiryDate(long expiryDate) {
		this.expiryDate = expiryDate;
	}
	public void setFromSsId(long fromSsId) {
		this.fromSsId = fromSsId;
	}
	public void setGuardDays(int guardDays) {
		this.guardDays = guardDays;
	}
	public void setGuardIcoUrl(String guardIcoUrl) {
		this.guardIcoUrl = guardIcoUrl;
	}
	public void setGuardState(int guardState) {
		this.guardState = guardState;
	}
	public void setRemainTime(long remainTime) {
		this.remainTime = remainTime;
	}
	public void setShellNum(long shellNum) {
		this.shellNum = shellNum;
	}
	public void setToSsId(long toSsId) {
		this.toSsId = toSsId;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
