/*
 * Serializable result of one card draw: the drawn cards, the drawer, a point total and flags for
 * special hands.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class drawPokeInfoDomain implements Serializable {

	private List<PokeInfoDomain> cardsList; // 牌的集合
	private boolean isA32; // 是否顺子 445566/ABC牛
	private int isABC; // 是否顺子，非0则是A-10的颜色 1梅2方3红4黑
	private boolean isSpecial; // 是否至尊青龙(13 feng)
	/**
	 * Holds the point total as a plain int set by setType; nothing here computes it from
	 * cardsList.
	 */
	private int type; // 多少点
	private FriendDomain userInfoBase; // 抽牌人信息

	/**
	 * Leaves cardsList and userInfoBase null until their setters run.
	 */
	public drawPokeInfoDomain() {

	}

	public List<PokeInfoDomain> getCardsList() {
		return cardsList;
	}

	public int getIsABC() {
		return isABC;
	}

	public int getType() {
		return type;
	}

	public FriendDomain getUserInfoBase() {
		return userInfoBase;
	}

	/**
	 * Accessors drop the is prefix, so JavaBeans-based tools see the properties a32 and special
	 * rather than isA32 and isSpecial.
	 */
	public boolean isA32() {
		return isA32;
	}

	public boolean isSpecial() {
		return isSpecial;
	}

	public void setA32(boolean isA32) {
		this.isA32 = isA32;
	}

	public void setCardsList(List<PokeInfoDomain> cardsList) {
		this.cardsList = cardsList;
	}

	public void setIsABC(int isABC) {
		this.isABC = isABC;
	}

	public void setSpecial(boolean isSpecial) {
		this.isSpecial = isSpecial;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserInfoBase(FriendDomain userInfoBase) {
		this.userInfoBase = userInfoBase;
	}

}
