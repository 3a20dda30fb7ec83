/*
 * Turns RippleViewLayout's seat callbacks into calls on a MeetingGroupRecyclerViewManager keyed by
 * this view's getMicPhoneId(), so the manager handles ripple, mute and user state.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.domain.ChatRoomMicPhoneDomain;

public class MeetingViewLayout extends RippleViewLayout {

	private MeetingGroupRecyclerViewManager manager;
	public MeetingViewLayout(Context context,MeetingGroupRecyclerViewManager manager) {
		super(context);
		this.manager=manager;
	}

	public MeetingViewLayout(Context context) {
		super(context);
	}

	@Override
	public void startRipple() {
		manager.setRipple2(getMicPhoneId());
	}

	/**
	 * Left empty, so no avatar click listener is attached.
	 */
	@Override
	public void setAvatarOnClickListener(View.OnClickListener clickListener) {
	}

	/**
	 * Ignores its argument and clears the ripple for this view's own id.
	 */
	@Override
	public void refreshSeat(int mMicPhoneId) {
		manager.clearRipple(getMicPhoneId());
	}

	@Override
	public void setMicMuit(boolean isMuit) {
		manager.setMute2(getMicPhoneId(),isMuit);
	}



	public MeetingViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * Stores the user locally first, then forwards it under this view's id.
	 */
	@Override
	public void setOnMicPhoneUser(ChatRoomMicPhoneDomain phone, int position) {
		setMicPhoneUser(phone);
		manager.updateUser(phone,getMicPhoneId());
	}

	public MeetingViewLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

}
