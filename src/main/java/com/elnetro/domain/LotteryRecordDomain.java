/*
 * Mutable record of one lottery draw in a room. It holds the drawn number as text, a total count,
 * and the drawing user's name and avatar, all filled through setters.
 */
package com.elnetro.domain;

public class LotteryRecordDomain {

	private long crId; // 房间ID
	/**
	 * Kept as a String, so the value comes back exactly as it was set, with no numeric parsing.
	 */
	private String lotteryNum; // 抽到的幸运数
	private long num; // 总数量
	private String userName; // 用户名
	private String userProfile; // 用户头像
	/**
	 * Set only by the one-argument constructor or setType; the no-argument constructor leaves it
	 * at zero.
	 */
	private int type;

	public LotteryRecordDomain() {

	}

	public LotteryRecordDomain(int type) {
		this.type = type;
	}

	public long getCrId() {
		return crId;
	}

	public String getLotteryNum() {
		return lotteryNum;
	}

	public long getNum() {
		return num;
	}

	public int getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserProfile() {
		return userProfile;
	}

	public void setCrId(long crId) {
		this.crId = crId;
	}

	public void setLotteryNum(String lotteryNum) {
		this.lotteryNum = lotteryNum;
	}

	public void setNum(long num) {
		this.num = num;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserProfile(String userProfile) {
		this.userProfile = userProfile;
	}

}
