/*
 * Collects TextView settings through chained setters and applies them all at once in build.
 * setContext must be called before build, because the TextView is constructed from that context.
 * Unset integer fields stay 0, and build skips gravity, maxLines and minWidth when they are 0, but
 * always applies textSize and textColor.
 */
package com.elnetro.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextViewBuilder {
	private Context context;
	private int gravity;
	private int textSize;
	private int width;
	private int height;
	private int textColor;
	private int maxLines;
	/**
	 * When set, this overrides width and height entirely.
	 */
	private ViewGroup.LayoutParams layoutParams;
	private TextUtils.TruncateAt ellipsize;
	private int minWidth ;
	private boolean bold = false;
	private boolean italic = false;


	public TextViewBuilder setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public TextViewBuilder setWidth(int width) {
		this.width = width;
		return this ;
	}
	public TextViewBuilder setTextSize(int textSize) {
		this.textSize = textSize;
		return this;
	}
	public TextViewBuilder setLayoutParams(ViewGroup.LayoutParams layoutParams) {
		this.layoutParams = layoutParams;
		return this;
	}

	public TextViewBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
		this.ellipsize = ellipsize;
		return this;
	}

	public TextViewBuilder setContext(Context context){
		this.context = context;
		return this;
	}
	public TextViewBuilder setBold(boolean bold){
		this.bold = bold ;
		return this ;
	}

	public TextViewBuilder setHeight(int height){
		this.height = height;
		return this ;
	}
	public TextViewBuilder setTextColor(int color){
		this.textColor = color ;
		return this ;
	}

	public TextViewBuilder setMaxLines(int maxLines){
		this.maxLines = maxLines;
		return this ;
	}


	/**
	 * With no layout params and no width or height set, the view gets a 0 by 0 size.
	 */
	public TextView build(){
		TextView textView = new TextView(context);
		if (layoutParams != null) {
			textView.setLayoutParams(layoutParams);
		}else {
			textView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		}
		textView.setTextSize(textSize);
		// An unset color is 0, which renders as fully transparent text.
		textView.setTextColor(textColor);

		if (bold && italic) {
			textView.getPaint().setTypeface( Typeface.defaultFromStyle( Typeface.BOLD_ITALIC) );
		}else  if (bold) {
			textView.getPaint().setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ));
		}else if(italic){
			textView.getPaint().setTypeface( Typeface.defaultFromStyle( Typeface.ITALIC) );
		}

		// Zero means gravity was left unset, so the TextView default stays in effect.
		if (gravity != 0) {
			textView.setGravity(gravity);
		}
		if (maxLines > 0) {
			textView.setMaxLines(maxLines);
		}
		if (ellipsize != null) {
			textView.setEllipsize(ellipsize);
		}
		if (minWidth != 0) {
			textView.setMinWidth(minWidth);
		}
		return textView ;
	}

	public TextViewBuilder setMinWidth(int minW) {
		this.minWidth = minW;
		return this;
	}
}
