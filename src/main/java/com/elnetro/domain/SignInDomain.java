/*
 * Bean that tells a client whether to show the sign-in dialog, together with the sign-in day count
 * and a list of sign-in entries.
 */
package com.elnetro.domain;

import java.util.ArrayList;
import java.util.List;

public class SignInDomain { // 是否显示签到界面实体

	public List<Object> getModelList() {
		return modelList;
	}

	private int isShow; // 是否显示签到弹框。1显示，0不显示
	/**
	 * Starts as an empty list, so getModelList is non-null until setModelList replaces it,
	 * possibly with null.
	 */
	private List<Object> modelList = new ArrayList<Object>(); // 签到信息的集合
	private int signDays; // 签到天数

	public int getIsShow() {
		return isShow;
	}

	public int getSignDays() {
		return signDays;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}

	public void setModelList(List<Object> modelList) {
		this.modelList = modelList;
	}

	public void setSignDays(int signDays) {
		this.signDays = signDays;
	}
}
