/*
 * Wraps an inflated ProgressBar and animates it toward each value given to setProgress. The
 * two-argument constructor reads a starting value from the layout attributes before inflating, and
 * initView applies it; the other constructors leave it at 0. setProgress starts a ValueAnimator
 * from the bar's current value, with a duration that grows with the distance but stays between 300
 * and 1000 ms.
 */
package com.elnetro.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elnetro.R;

/**
 * Every constructor inflates the layout, so progressBar is set before getProgress and
 * setProgress are used.
 */
public class CoustomProgressView extends FrameLayout {
	private final Context context;
	private ProgressBar progressBar;

	public CoustomProgressView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.coustom_bar_progress, this);
		progressBar = (ProgressBar) findViewById(R.id.game_level_value);
		// initialProgress must be read before this runs, which only the two-argument constructor
		// does.
		progressBar.setProgress(initialProgress);
	}

	private int initialProgress;

	/**
	 * Reads the bar itself, so during an animation it returns the step reached so far.
	 */
	public int getProgress() {
		return progressBar.getProgress();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setProgress(int newProgress) {
		// Starting from the displayed value lets a call made mid-animation continue from where the
		// bar is.
		int oldProgress = progressBar.getProgress();
		ValueAnimator anim = ValueAnimator
				.ofInt(oldProgress, newProgress);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int tmp = (int) animation.getAnimatedValue();
				progressBar.setProgress(tmp);
			}
		});
		// 20 ms per unit, then clamped: 10 to 15 gives 100, raised to 300; 10 to 40 gives 600; 10
		// to 80 gives 1400, cut to 1000.
		int duration = Math.abs(oldProgress - newProgress)*20;
		if (duration > 1000)
			duration = 1000;
		if(duration < 300)
			duration = 300;
		anim.setDuration(duration);
		anim.start();
	}

	/**
	 * Reads no attributes, so the bar starts at 0.
	 */
	public CoustomProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	public CoustomProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CoustomProgressView);
		// 获取属性值，第一个参数是属性的index，第二个参数是默认值
		initialProgress = a.getInteger(0, 0);
		a.recycle();

		initView();
	}
}
