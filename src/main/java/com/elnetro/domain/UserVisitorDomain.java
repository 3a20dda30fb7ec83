/*
 * Serializable bean for one visitor entry: who visited and when, with their age, sex, current room
 * and VIP level, icon and validity. Every field is a primitive or String returned exactly as set.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class UserVisitorDomain implements Serializable{

	/**
	 * Held as a raw long; this class applies no unit or time zone.
	 */
	private long addDate;
	private long age;
	/**
	 * Plain long that defaults to zero until setCurrentRoomId is called.
	 */
	private long currentRoomId;
	private String nickname;
	private String profilePath;
	private int sex;
	private long ssId;
	private String username;
	private long vip;
	private String vipIcoUrl; 
	/**
	 * A long flag rather than a boolean, so values other than 1 and 0 are kept as given.
	 */
	private long vipIsValid;	//1-有效，0-过期

	public long getAddDate() {
		return addDate;
	}
	public long getAge() {
		return age;
	}
	public long getCurrentRoomId() {
		return currentRoomId;
	}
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
	public String getUsername() {
		return username;
	}
	public long getVip() {
		return vip;
	}
	public String getVipIcoUrl() {
		return vipIcoUrl;
	}
	public long getVipIsValid() {
		return vipIsValid;
	}
	public void setAddDate(long addDate) {
		this.addDate = addDate;
	}
	public void setAge(long age) {
		this.age = age;
	}
	public void setCurrentRoomId(long currentRoomId) {
		this.currentRoomId = currentRoomId;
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
	public void setUsername(String username) {
		this.username = username;
	}
	public void setVip(long vip) {
		this.vip = vip;
	}
	public void setVipIcoUrl(String vipIcoUrl) {
		this.vipIcoUrl = vipIcoUrl;
	}
	public void setVipIsValid(long vipIsValid) {
		this.vipIsValid = vipIsValid;
	}

}
