/*
 * Serializable bean for one invitation rebate record. It holds a record id, the date the rebate
 * was added, a coin amount, and the invited user's id, nickname, username and avatar path.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class UserInvitationRebateDomain implements Serializable {
	
	/**
	 * Held as a raw long; this class fixes no unit or time zone for it.
	 */
	private long addDate;
	private long coin;
	private long id;
	private String nickname;
	private String profilePath;
	private long ssId;
	public long getAddDate() {
		return addDate;
	}
	public long getCoin() {
		return coin;
	}
	public long getId() {
		return id;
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
	public void setAddDate(long addDate) {
		this.addDate = addDate;
	}
	public void setCoin(long coin) {
		this.coin = coin;
	}
	public void setId(long id) {
		this.id = id;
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
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * Declared after its accessors; where a field is declared has no effect on the getter and
	 * setter above it.
	 */
	private String username;

}
