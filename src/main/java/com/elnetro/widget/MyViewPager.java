package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

	private final Context context;
	private int lastX;
	private int lastY;
	private boolean disallowParentIntercept = true;

	private boolean noScroll = false;

	public MyViewPager(Context context) {
		this(context, null);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override 
	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		// When noScroll is set, swipes are neither intercepted nor handled, so pages change only
		// through setCurrentItem.
		if (noScroll) {
			return false;
		}
		return super.onInterceptTouchEvent(arg0);
	} 

	@Override
	public boolean onTouchEvent(MotionEvent arg0) {
		if (noScroll) {
			return false;
		}
		return super.onTouchEvent(arg0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// This runs even when noScroll is set. A down event always bars the parent from
		// intercepting. Each move keeps that bar only while horizontal travel from the down point
		// exceeds vertical travel, so a vertical drag goes back to the parent.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastX = (int) ev.getX();
				lastY = (int) ev.getY();
				disallowParentIntercept = true;
				break;
			case MotionEvent.ACTION_MOVE:
				int currentMoveX = (int) ev.getX();
				int currentMoveY = (int) ev.getY();
				disallowParentIntercept = Math.abs(currentMoveX - lastX) > Math.abs(currentMoveY - lastY);
				break;
			case MotionEvent.ACTION_UP:
				break;
		}
		// This is set before super, so it already applies to the current event.
		getParent().requestDisallowInterceptTouchEvent(disallowParentIntercept);
		return super.dispatchTouchEvent(ev);
	}
}
