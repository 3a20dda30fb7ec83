/*
 * Serializable VIP level record with a numeric id, a display name and a bar colour, filled only
 * through setters.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class VipModelDomain implements Serializable { // 服务器发的
	/**
	 * Explicit serialVersionUID, so Java serialization does not compute one from the class
	 * structure.
	 */
	private static final long serialVersionUID = 7047803165913187410L;
	private String color; // vip条颜色
	private long vipId; // vip的id
	private String vipName; // 定义的名子，后台管理可以自行定义文字内容

	public String getColor() {
		return color;
	}

	public long getVipId() {
		return vipId;
	}

	public String getVipName() {
		return vipName;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setVipId(long vipId) {
		this.vipId = vipId;
	}

	public void setVipName(String vipName) {
		this.vipName = vipName;
	}

}
