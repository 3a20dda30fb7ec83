/*
 * Serializable VIP level label holding a display name and a bar colour, built either empty or from
 * both values at once.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class VipModelCostomDomain implements Serializable { // 自定义Vip等级
	/**
	 * Fixed explicitly, so Java serialization does not derive the id from the class shape.
	 */
	private static final long serialVersionUID = -5134742637230589463L;
	private String vipName;
	private String color; // vip条颜色
	
	public VipModelCostomDomain(){
		
	}
	
	public VipModelCostomDomain(String vipName,String color){
		this.vipName=vipName;
		this.color=color;
	}

	public String getColor() {
		return color;
	}

	public String getVipName() {
		return vipName;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setVipName(String vipName) {
		this.vipName = vipName;
	}
}
