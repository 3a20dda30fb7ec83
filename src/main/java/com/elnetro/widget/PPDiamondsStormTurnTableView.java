package com.elnetro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elnetro.domain.StormAwardModel;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import interpolator.RotationInterpolator;

/**
 * 钻石风暴转盘
 */

public class PPDiamondsStormTurnTableView extends RelativeLayout {
	
	private final int rotateDuration = 5000;
	private Context context;
	private boolean spinning = false;
	private List<StormAwardModel.AwardModel> awards = new ArrayList<>();
	List<PPDiamondsStormPrizeView> prizeViews = new ArrayList<>();
	private int radius = 0;
	/**
	 * At 45 degrees per sector the wheel has eight slots, which is why setAwards refuses more than
	 * eight awards.
	 */
	private final float sectorAngle = 45;
	private float currentRotation = 0;
	private int selectedIndex = 0;
	private final int maxAwardCount = 10;
	private OnRotateAnimatorListener rotateListener = null;

	public PPDiamondsStormTurnTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public PPDiamondsStormTurnTableView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		this.context = context;

		setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

		// This is the wheel radius. Prize centres sit at 35/48 of it: 130.5dp × 35/48 ≈ 95.2dp.
		float radiusDP = 130.5f;
		radius = MyUtils.dpToPxGlobal(radiusDP);
	}

	// 闲置转动
	private void startIdleSpin() {
		// With diff 0 this only turns to the first sector. Worked: after layoutPrizes, 3600 + 0 −
		// 22.5 = 3577.5, truncated to 3577, which brings the first sector's centre (−67.5°) to
		// about −90°, the top. The 10ms duration makes it a jump.
		float startRotation = currentRotation;
		float diff = 0;

		float endRotation = 3600 - diff * sectorAngle + currentRotation;
		if (selectedIndex == 0) {
			endRotation += (-sectorAngle / 2); // 默认中间
		} else {
			endRotation += (selectedIndex - 1) * sectorAngle;
		}

		endRotation = (int)endRotation;

		ObjectAnimator animator = ObjectAnimator.ofFloat(this,
				"rotation",
				startRotation,
				endRotation);
		// spinTo computes its next target from currentRotation and selectedIndex, so both must
		// match the rotation just requested.
		currentRotation = endRotation;
		selectedIndex = 1; // 默认选中第一个(索引从1开始, 0代表无结果)

		animator.setDuration(10);

		animator.setInterpolator(new RotationInterpolator());

		animator.start();
	}

	/**
	 * Returns the 0-based position of the first award with that id, or -1.
	 */
	public int findAwardIndex(long awardId) {
		if (awards == null) {
			return -1;
		}

		for (int i = 0; i < awards.size(); i++) {
			StormAwardModel.AwardModel award = awards.get(i);
			if (award.getStormAwardId() == awardId) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * A null list or more than eight awards is ignored and the old list is kept. The list is held,
	 * not copied. With fit false, layoutPrizes must be called later.
	 */
	public void setAwards(List<StormAwardModel.AwardModel> awards, boolean fit) {
		if (awards == null || awards.size() > 8) {
			return;
		}

		this.awards = awards;
		if (fit) {
			layoutPrizes();
		}
	}

	/**
	 * This needs a measured size, because getWidth and getHeight are 0 before layout and would
	 * centre every prize on the top-left corner. Rotation and selection are reset, so any earlier
	 * spin result is lost.
	 */
	public void layoutPrizes() {
		setRotation(0);
		currentRotation = 0;
		selectedIndex = 0;

		for (PPDiamondsStormPrizeView prizeView : prizeViews) {
			removeView(prizeView);
		}
		prizeViews.clear();

		float angle = -90;
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();

		int itemRadius = radius;

		for (int i = 0; i < awards.size(); i++) {
			PPDiamondsStormPrizeView prize = new PPDiamondsStormPrizeView(context);
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			// Sector i is centred at −67.5 + 45i degrees in screen angles (0 to the right,
			// increasing clockwise).
			float left = (float)(itemRadius * 35f / 48f * Math.cos((float) Math.toRadians(angle + sectorAngle / 2)) + width / 2);
			float top = (float)(itemRadius * 35f / 48f * Math.sin((float) Math.toRadians(angle + sectorAngle / 2)) + height / 2);

			float itemWidth = 51;
			float itemHeight = 51 + 15;
			float itemWidthPx = MyUtils.dpToPxGlobal(itemWidth);
			float itemHeightPx = MyUtils.dpToPxGlobal(itemHeight);

			// 51 x 66dp matches the prize view's image plus its top margin; adding 0.5 rounds to
			// the nearest pixel.
			layoutParams.width = (int)(itemWidthPx + 0.5f);
			layoutParams.height = (int)(itemHeightPx + 0.5f);
			layoutParams.leftMargin = (int) (left - itemWidthPx / 2 + .5f);
			layoutParams.topMargin = (int) (top - itemHeightPx / 2 + .5f);

			prize.setLayoutParams(layoutParams);
			prize.setPrizeInfo(awards.get(i));
			if (awards.size() != 1) {
				// Turning each prize by 22.5 + 45i makes its top face away from the centre. A
				// single prize stays upright.
				prize.setRotation((i + 1) * sectorAngle - sectorAngle / 2);
			}

			addView(prize);
			prizeViews.add(prize);
			angle += sectorAngle;
		}

		startIdleSpin();
	}

	/**
	 * place is 1-based. Subtracting (place−1)×45 brings the new sector in, and adding
	 * (selectedIndex−1)×45 undoes the previous one. Worked: at selectedIndex 1, place 3 adds 3600
	 * − 90, ten full turns ending with the third sector at the top. Calls made while spinning or
	 * with place out of range are dropped with no callback.
	 */
	public void spinTo(int place, final StormAwardModel.AwardModel award) {
		if (spinning) {
			return;
		}

		if (place <= 0 || place > awards.size()) { // place IS NOT 1-8!!!
			return;
		}

		spinning = true;
		float startRotation = currentRotation;
		float diff = place - 1;

		float endRotation = 3600 - diff * sectorAngle + currentRotation;
		if (selectedIndex == 0) {
			endRotation += (-sectorAngle / 2); // 默认中间
		} else {
			endRotation += (selectedIndex - 1) * sectorAngle;
		}

		endRotation = (int)endRotation;

		ObjectAnimator animator = ObjectAnimator.ofFloat(this,
				"rotation",
				startRotation,
				endRotation);
		currentRotation = endRotation;
		selectedIndex = place;

		animator.setDuration(rotateDuration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
			}
		});
		animator.setInterpolator(new RotationInterpolator());
		// Android follows a cancel with onAnimationEnd, so onSpinEnd also fires after a cancel.
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);

				if (rotateListener != null) {
					rotateListener.onSpinStart();
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);

				if (rotateListener != null) {
					rotateListener.onSpinEnd(animation, award);
				}

				spinning = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				super.onAnimationCancel(animation);

				spinning = false;
			}
		});

		animator.start();
	}

	public interface OnRotateAnimatorListener {
		public void onSpinStart();
		public void onSpinEnd(Animator animator, StormAwardModel.AwardModel award);
		public void onResultMissing();
	}

	public void setOnRotateAnimatorListener(OnRotateAnimatorListener listener) {
		rotateListener = listener;
	}

	public void setResult(long awardId) {
		// This converts the 0-based index to the 1-based place that spinTo expects. An unknown id
		// reports onResultMissing instead of spinning.
		int place = findAwardIndex(awardId);
		if (place < 0 || place >= awards.size()) { // place IS NOT 0-7!!!
			if (rotateListener != null) {
				rotateListener.onResultMissing();
			}
			return;
		}

		final StormAwardModel.AwardModel award = awards.get(place);
		spinTo(place + 1, award);
	}
}
