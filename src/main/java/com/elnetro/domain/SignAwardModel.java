/*
 * Wraps a sign-in reward response: a numeric code and a list of SignRewardDomain entries, each
 * stored and returned as given by plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 签到的奖励：后台返回参数：{"list":[{"day":2,"rewardId":24,"rewardName":"抱枕礼物","rewardNum":8,"rewardTypeId":11,"rewardUrl":"http://203.0.113.9:5280/vf/0/125753994634504233.png"}],"code":0}
 */
public class SignAwardModel implements Serializable{
	
	/**
	 * Kept as a primitive int while its accessors use Integer, so the value is boxed on read and
	 * unboxed on write.
	 */
	private int code;
	
	private List<SignRewardDomain> list;

	
	public Integer getCode() {
		return code;
	}

	public List<SignRewardDomain> getList() {
		return list;
	}
	
	public void setCode(Integer code) {
		this.code = code;
	}

	public void setList(List<SignRewardDomain> list) {
		this.list = list;
	}
}
