/*
 * Passes seat user updates from ControlRippleLayout to a MeetingGroupRecyclerViewManager, keyed by
 * the microphone id carried in the domain object.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.domain.ChatRoomMicPhoneDomain;

public class MeetingControlRippleLayout extends ControlRippleLayout {

	private MeetingGroupRecyclerViewManager manager;
	public MeetingControlRippleLayout(Context context,MeetingGroupRecyclerViewManager manager) {
		super(context);
		this.manager=manager;
	}

	/**
	 * The position argument is ignored. Only the manager constructor sets manager; the other
	 * constructors leave it null.
	 */
	@Override
	public void setOnMicPhoneUser(ChatRoomMicPhoneDomain phone, int position) {
		manager.updateUser(phone,phone.getMicrophoneId());
	}

	public MeetingControlRippleLayout(Context context) {
		super(context);
	}

	public MeetingControlRippleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	public MeetingControlRippleLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	

	}

}
