/*
 * Serializable bean linking one image URL to a work id and an int dynamic type, read and written
 * through plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class UserZoneDynamicImageDomain implements Serializable {
	
	/**
	 * An int code that setDynamicType stores without any check.
	 */
	private int dynamicType;
	private String imageUrl;
	private long workId;

	public int getDynamicType() {
		return dynamicType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public long getWorkId() {
		return workId;
	}

	public void setDynamicType(int dynamicType) {
		this.dynamicType = dynamicType;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setWorkId(long workId) {
		this.workId = workId;
	}

}
