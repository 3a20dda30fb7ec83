package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnetro.R;
import com.elnetro.domain.StormAwardModel;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

/**
 * 钻石风暴转盘奖励项
 */
public class PPDiamondsStormPrizeView extends LinearLayout {
	private final Context context;
	private ImageView prizeImage;

	public PPDiamondsStormPrizeView(Context context) {
		this(context, null);
	}

	public PPDiamondsStormPrizeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PPDiamondsStormPrizeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	/**
	 * The 51dp image plus its 15dp top margin make up the 51 x 66dp box that the turntable
	 * reserves for each prize.
	 */
	private void initView() {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);

		prizeImage = new ImageView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MyUtils.dpToPx(context, 51.0F), MyUtils.dpToPx(context, 51.0F));
		layoutParams.setMargins(0, MyUtils.dpToPx(context, 15.0F), 0, 0);
		prizeImage.setLayoutParams(layoutParams);
		addView(prizeImage);
	}

	/**
	 * prize must not be null, since its URL is read directly. The image is requested at 51x51 to
	 * match its 51dp view size.
	 */
	public void setPrizeInfo(StormAwardModel.AwardModel prize) {
		if (null != prizeImage) {
			ImageLoader.getInstance().loadCosImageSized(context,
					51, 51, R.drawable.trancolor,
					prizeImage,
					prize.getUrl());
		}
	}
}
