package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import java.lang.reflect.Field;

public class PagerTopWidget extends LinearLayout {

	private final int autoScrollInterval = 5000;

	public interface OnPageSelectedListener {
		void onPageSelected(int position);
	}

	private final Context context;
	private CircleDotView dotView;
	private MyViewPager viewPager;
	@SuppressLint("HandlerLeak")
	private final Handler handler;
	private final Runnable autoScrollRunnable;

	private int currentPage;
	private OnPageSelectedListener pageListener;
	private int basePosition;
	private int centerPosition;
	private DurationScroller scroller = null;

	private int targetItem = 0;
	private int realCount = 0;
	private boolean autoScrollEnabled = true;
	private boolean touching = false;
	private boolean looping = true;

	public PagerTopWidget(Context context) {
		this(context, null);
	}

	/**
	 * 构造方法
	 * @param context
	 * @param attrs
	 */
	public PagerTopWidget(Context context, AttributeSet attrs) {
		super(context, attrs);

		/**自动滚动*/
		autoScrollRunnable = new Runnable() {
			@Override
			public void run() {
				if (autoScrollEnabled && !touching) {
					targetItem++;
				}
				handler.sendMessage(Message.obtain());
			}
		};

		// The handler is created without a Looper, so it runs on the thread that builds the view.
		handler = new Handler() {//滚动页码

			@Override
			public void handleMessage(Message msg) {
				if (autoScrollEnabled) {
					// With no adapter or no pages it skips paging but keeps the loop alive.
					if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != 0) {
						viewPager.setCurrentItem(targetItem);
					}
				}
				handler.postDelayed(autoScrollRunnable, autoScrollInterval);
			}
		};

		this.context = context;
		initView();/**初始化视图*/
	}

	/**
	 * 初始化视图组件
	 */
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_cp_info_scroll_pager_top, this);
		viewPager = findViewById(R.id.scrollicon);
		dotView = findViewById(R.id.circleimages);

		dotView.setCircleViewType(0);
		replaceScroller();

		// Down and move pause auto-scroll, and any other action, including up and cancel, resumes
		// it. Returning false lets the ViewPager still handle the touch.
		viewPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_MOVE:
						autoScrollEnabled = false;
						touching = true;
						break;
					case MotionEvent.ACTION_UP:
						autoScrollEnabled = true;
						touching = false;
						break;
					default:
						autoScrollEnabled = true;
						touching = false;
						break;
				}
				return false;
			}
		});
	}

	private void replaceScroller() {
		Field scrollerField;
		try {
			// ViewPager's private mScroller is swapped by reflection so that page changes take
			// 600ms with acceleration. If this fails, the default scroller stays.
			scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			scroller = new DurationScroller(context, new AccelerateInterpolator());
			scroller.setDuration(600);
			scrollerField.set(viewPager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 停止自动轮播
	 */
	public void stopAutoScroll() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * 设置适配器
	 * @param adapter
	 */
	public void setAdapter(PagerAdapter adapter, int realCount) {
		this.realCount = realCount;
		if (looping) {
			// Looping starts far from zero so the user can swipe backwards through many cycles.
			// Worked: realCount 3 starts at 3000. centerPosition is set here as the
			// starting reference that onPageSelected then moves to each selected page.
			this.basePosition = realCount * 1000;
			this.targetItem = basePosition;

			viewPager.setAdapter(adapter);
			this.centerPosition = this.basePosition;
			viewPager.setCurrentItem(centerPosition);
		} else {
			targetItem = 0;
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(targetItem);
		}
		viewPager.setOnPageChangeListener(new PageChangeListener());

		// Dots and auto-scroll appear only with at least two pages.
		if (this.realCount > 1) {
			dotView.initDots(this.realCount);
			startAutoScroll();
		} else {
			dotView.initDots(0);
		}
	}

	public int getRealCount() {
		return realCount;
	}

	public void hideDots() {
		dotView.setVisibility(GONE);
	}

	/**
	 * 开始自动轮播
	 */
	public void startAutoScroll() {
		if (realCount > 1 && looping) {
			// Clearing first keeps a second loop from being started.
			stopAutoScroll();
			handler.postDelayed(autoScrollRunnable, autoScrollInterval);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAutoScroll();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		startAutoScroll();
	}

	/**
	 * page滑动监听器
	 *
	 */
	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			if (looping) {
				// Auto-scroll continues from the page a swipe reached, not from its own counter.
				targetItem = position;
			}

			// currentPage is kept within 0..realCount-1 by wrapping at both ends.
			if (position > centerPosition) {
				currentPage++;
				if (currentPage == realCount) {
					currentPage = 0;
				}
			} else if (position < centerPosition) {
				currentPage--;
				if (currentPage == -1) {
					currentPage = realCount - 1;
				}
			}
			centerPosition = position;
			dotView.setDotSelectPos(position);
			if (null != pageListener) {
				pageListener.onPageSelected(currentPage);
			}

		}
	}

	public void setCustomCircleView(int normalStyle, int indexStyle, int dotHeight, int margin, int padding) {
		dotView.setCustomCircleView(normalStyle, indexStyle, dotHeight, margin, padding);
	}

	public void setPageChangeListener(OnPageSelectedListener pageListener) {
		this.pageListener = pageListener;
	}

	public void setProgressLayout(int leftMargin, int rightMargin, int topMargin, int bottomMargin, int gravity) {
		// The dot view's parent in the inflated layout must be a FrameLayout, otherwise this cast
		// fails.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dotView.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;
		layoutParams.topMargin = topMargin;
		layoutParams.bottomMargin = bottomMargin;
		layoutParams.gravity = gravity;
		dotView.setLayoutParams(layoutParams);
	}

	public void setProgressStyle(int focus, int normal) {
		dotView.setCustomCircleView(focus, normal);
	}

	public void setScrollTouch(boolean touch) {
		// Passing true stops the pager from reacting to swipes; auto-scroll still pages through
		// setCurrentItem.
		viewPager.setNoScroll(touch);
	}
}
