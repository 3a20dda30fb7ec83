/*
 * Serializable bean for one user who viewed an activity, holding their nickname, avatar path, id
 * and viewing date.
 */
package com.elnetro.domain;

import java.io.Serializable;

/** 
 * 已经浏览过活动的人的信息
 */
public class ViewedActivityUserDomain implements Serializable {
	private String nickname;
	private String profilePath; // 用户头像
	/**
	 * Kept as a String, unlike the long ssId in the other beans here, so callers convert it
	 * themselves.
	 */
	private String ssId;
	/**
	 * A String, so its date format is whatever the setter received.
	 */
	private String subDate;

	public String getNickname() {
		return nickname;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public String getSsId() {
		return ssId;
	}

	public String getSubDate() {
		return subDate;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setSsId(String ssId) {
		this.ssId = ssId;
	}

	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}

}
