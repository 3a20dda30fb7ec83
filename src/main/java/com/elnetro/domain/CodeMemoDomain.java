/*
 * Mutable bean that pairs a numeric error code with its message; the code stays zero and the
 * message null until their setters run.
 */
package com.elnetro.domain;

public class CodeMemoDomain {

	private long code; // 错误码
	private String memo; // 错误消息

	public long getCode() {
		return code;
	}

	public String getMemo() {
		return memo;
	}

	public void setCode(long code) {
		this.code = code;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
