package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

	public interface OnDrawListener {
		void onDrawn();
	}

	OnDrawListener drawListener;

	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override 
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (null != drawListener) { 
			drawListener.onDrawn();
		} 
	}

	/**
	 * This replaces any earlier listener; null stops the callbacks.
	 */
	public void setDf(OnDrawListener drawListener) { 
		this.drawListener = drawListener;
	}
}
