/*
 * Mutable message bean describing one red envelope sent in a room: the sender's id and display
 * fields, the room's id and title, a total coin amount and an envelope id. Every field is a plain
 * primitive or String with a matching getter and setter. Nothing is validated or derived, so the
 * bean returns exactly what its filler set.
 */
package com.elnetro.domain;

public class RedEnvelopeMessageDomain {

	private long coin; // 总钻石数
	private long crId; // 房间ID
	private long hbId; // 抢红包数据
	/**
	 * Stored as an int flag rather than a boolean, so setIsAnonymous accepts any value other than
	 * 1 or 0 without a check.
	 */
	private int isAnonymous; // 是否匿名 1是，0否
	private String message; // 消息
	private String nickName; // 昵称
	private String profilePath; // 头像URL
	private String roomTitle; // 房间名称
	private long ssId; // 发红包人ID
	private String userName; // 用户名

	public long getCoin() {
		return coin;
	}

	public long getCrId() {
		return crId;
	}

	public long getHbId() {
		return hbId;
	}

	public int getIsAnonymous() {
		return isAnonymous;
	}

	public String getMessage() {
		return message;
	}

	public String getNickName() {
		return nickName;
	}

	public String getProfilePath() {
		return profilePath;
	}

	public String getRoomTitle() {
		return roomTitle;
	}

	public long getSsId() {
		return ssId;
	}

	public String getUserName() {
		return userName;
	}

	public void setCoin(long coin) {
		this.coin = coin;
	}

	public void setCrId(long crId) {
		this.crId = crId;
	}

	public void setHbId(long hbId) {
		this.hbId = hbId;
	}

	public void setIsAnonymous(int isAnonymous) {
		this.isAnonymous = isAnonymous;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProfilePath(String profilePath) {
		this.profilePath = profilePath;
	}

	public void setRoomTitle(String roomTitle) {
		this.roomTitle = roomTitle;
	}

	public void setSsId(long ssId) {
		this.ssId = ssId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
