/*
 * Shows a combo count as up to five small digit images after an x image, bounces the content on
 * each update and hides itself four seconds after the last update. setComboNum is the entry point.
 * It hides the view for counts of zero or less, picks the x image by size, fills the digit slots
 * through showDigits, starts the bounce animator and reschedules hideRunnable on a Handler. Each
 * call removes the pending hide before posting a new one, so a steady stream of updates keeps the
 * view on screen.
 */
package com.elnetro.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.elnetro.R;

public class ComboNumView extends FrameLayout {

	/**
	 * Index i holds the image for digit i; showDigits reads the small set below by the same rule.
	 */
	public int[] digitImages = { R.drawable.img_gift_combo_0,
			R.drawable.img_gift_combo_1, R.drawable.img_gift_combo_2,
			R.drawable.img_gift_combo_3, R.drawable.img_gift_combo_4,
			R.drawable.img_gift_combo_5, R.drawable.img_gift_combo_6,
			R.drawable.img_gift_combo_7, R.drawable.img_gift_combo_8,
			R.drawable.img_gift_combo_9 };

	public int[] smallDigitImages = { R.drawable.img_gift_combo_small_0,
		R.drawable.img_gift_combo_small_1, R.drawable.img_gift_combo_small_2,
		R.drawable.img_gift_combo_small_3, R.drawable.img_gift_combo_small_4,
		R.drawable.img_gift_combo_small_5, R.drawable.img_gift_combo_small_6,
		R.drawable.img_gift_combo_small_7, R.drawable.img_gift_combo_small_8,
		R.drawable.img_gift_combo_small_9 };
	
	/**
	 * Created in the constructor with no looper argument, so hideRunnable runs on the looper of
	 * the thread that builds the view.
	 */
	private final Handler handler;
	private final Context context;
	private final View contentView;
	private final ImageView digit1, digit2, digit3, digit4, digit5;
	private final ImageButton xButton;

	public ComboNumView(Context context) {
		this(context, null);
	}

	public ComboNumView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ComboNumView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		handler = new Handler();
		// The layout is inflated into this view before the lookups, which find the content
		// container that bounces, the five digit slots showDigits fills in order, and the x
		// button.
		inflate(context, R.layout.view_gift_combo_num, this);
		contentView = findViewById(R.id.gift_num_view);
		digit1 = (ImageView) findViewById(R.id.send_gift_num01);
		digit2 = (ImageView) findViewById(R.id.send_gift_num02);
		digit3 = (ImageView) findViewById(R.id.send_gift_num03);
		digit4 = (ImageView) findViewById(R.id.send_gift_num04);
		digit5 = (ImageView) findViewById(R.id.send_gift_num05);
		xButton = (ImageButton) findViewById(R.id.num_x);
	}

	/**
	 * 数字动画,放大之后缩小
	 */
	public static ObjectAnimator createBounceAnimator(View target) {
		// Four evenly spaced keyframes over 300 ms: scale peaks at 1.5 at 100 ms, is back to 1.0
		// at 200 ms and holds there, while alpha stays at 1.0 throughout.
		PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX",
				1.0f, 1.5f, 1.0f, 1.0f);
		PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY",
				1.0f, 1.5f, 1.0f, 1.0f);
		PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f, 1.0f);
		ObjectAnimator bounceAnim = ObjectAnimator.ofPropertyValuesHolder(
				target, pvhX, pvhY, pvhA).setDuration(300);
		return bounceAnim;
	}
	
	private void showDigits(int number) {
		// All slots are hidden first, so a shorter number does not leave digits from a longer one
		// visible.
		digit1.setVisibility(GONE);
		digit2.setVisibility(GONE);
		digit3.setVisibility(GONE);
		digit4.setVisibility(GONE);
		digit5.setVisibility(GONE);
		String numberStr = String.valueOf(number);
		// setComboNum only passes positive counts, so this branch sees 1 to 9 and the index stays
		// in range.
		if (number < 10){
			digit1.setVisibility(VISIBLE);
			digit1.setImageResource(smallDigitImages[number]);
		} else if (number >= 10 && number < 100){
			int firstDigit = Integer.valueOf(numberStr.substring(0, 1));
			int secondDigit = Integer.valueOf(numberStr.substring(1, 2));
			digit1.setVisibility(VISIBLE);
			digit2.setVisibility(VISIBLE);
			digit1.setImageResource(smallDigitImages[firstDigit]);
			digit2.setImageResource(smallDigitImages[secondDigit]);
		} else if (number >= 100 && number < 1000){
			int firstDigit = Integer.valueOf(numberStr.substring(0, 1));
			int secondDigit = Integer.valueOf(numberStr.substring(1, 2));
			int thirdDigit = Integer.valueOf(numberStr.substring(2, 3));
			digit1.setVisibility(VISIBLE);
			digit2.setVisibility(VISIBLE);
			digit3.setVisibility(VISIBLE);
			digit1.setImageResource(smallDigitImages[firstDigit]);
			digit2.setImageResource(smallDigitImages[secondDigit]);
			digit3.setImageResource(smallDigitImages[thirdDigit]);
		} else if (number >= 1000 && number < 10000){
			int firstDigit = Integer.valueOf(numberStr.substring(0, 1));
			int secondDigit = Integer.valueOf(numberStr.substring(1, 2));
			int thirdDigit = Integer.valueOf(numberStr.substring(2, 3));
			int forthDigit = Integer.valueOf(numberStr.substring(3, 4));
			digit1.setVisibility(VISIBLE);
			digit2.setVisibility(VISIBLE);
			digit3.setVisibility(VISIBLE);
			digit4.setVisibility(VISIBLE);
			digit1.setImageResource(smallDigitImages[firstDigit]);
			digit2.setImageResource(smallDigitImages[secondDigit]);
			digit3.setImageResource(smallDigitImages[thirdDigit]);
			digit4.setImageResource(smallDigitImages[forthDigit]);
		} else if (number >= 10000 && number < 100000){
			int firstDigit = Integer.valueOf(numberStr.substring(0, 1));
			int secondDigit = Integer.valueOf(numberStr.substring(1, 2));
			int thirdDigit = Integer.valueOf(numberStr.substring(2, 3));
			int forthDigit = Integer.valueOf(numberStr.substring(3, 4));
			int fifthDigit = Integer.valueOf(numberStr.substring(4, 5));
			digit1.setVisibility(VISIBLE);
			digit2.setVisibility(VISIBLE);
			digit3.setVisibility(VISIBLE);
			digit4.setVisibility(VISIBLE);
			digit5.setVisibility(VISIBLE);
			digit1.setImageResource(smallDigitImages[firstDigit]);
			digit2.setImageResource(smallDigitImages[secondDigit]);
			digit3.setImageResource(smallDigitImages[thirdDigit]);
			digit4.setImageResource(smallDigitImages[forthDigit]);
			digit5.setImageResource(smallDigitImages[fifthDigit]);
		}
		
		
		
	}

	/**
	 * Posted by setComboNum to hide the whole view once updates stop.
	 */
	Runnable hideRunnable=new Runnable() { 
	     @Override 
	     public void run() { 
	    	 setVisibility(View.GONE);
	     } 
	 };
	 
	// 设置数目
	public void setComboNum(int num) {
		// A count of zero or less hides the view at once without animating or scheduling a hide; a
		// hide posted by an earlier call stays pending.
		if (num <= 0) {
			setVisibility(View.GONE);
			return;
		} else {
			setVisibility(View.VISIBLE);
			// Five-digit counts switch to the smaller x image.
			if (num > 9999){
				xButton.setImageResource(R.drawable.x_small);
			} else {
				xButton.setImageResource(R.drawable.img_gift_combo_x);
			}
		}
		showDigits(num);
		// 播放缩放动画
		ObjectAnimator bounceAnim = createBounceAnimator(contentView);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(bounceAnim);
		animatorSet.start();
		
		// Removing first restarts the four-second timer, so calls at 0 s and 3 s hide the view at
		// 7 s, not at 4 s.
		handler.removeCallbacks(hideRunnable);
		handler.postDelayed(hideRunnable, 4000);
	}



}
