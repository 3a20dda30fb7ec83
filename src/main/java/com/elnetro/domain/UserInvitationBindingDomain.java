/*
 * Serializable bean carrying a numeric code together with an invite code string, set and read
 * through plain accessors.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class UserInvitationBindingDomain implements Serializable{
	
	private long code;
	private String inviteCode;
	public long getCode() {
		return code;
	}
	public String getInviteCode() {
		return inviteCode;
	}
	public void setCode(long code) {
		this.code = code;
	}
	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

}
