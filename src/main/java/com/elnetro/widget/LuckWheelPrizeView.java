/*
 * Shows one prize on a lucky wheel as a centred vertical column: a one-line bold name above a 45dp
 * square icon. The constructors that take fewer arguments pass through to the three-argument one,
 * which builds both child views. setPrizeInfo then fills them from a prize bean.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.LuckyWheelPrizeBean;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

public class LuckWheelPrizeView extends LinearLayout {

    private final Context context;
    private TextView nameView;
    private ImageView iconView;

    public LuckWheelPrizeView(Context context) {
        this(context, null);
    }

    public LuckWheelPrizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckWheelPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        nameView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is 0dp, so the name sits at the very top of the column.
        layoutParams.setMargins(0, MyUtils.dpToPx(context, 0.0F), 0, 0);
        nameView.setLayoutParams(layoutParams);
        nameView.setGravity(Gravity.CENTER_HORIZONTAL);
        // This single-argument setTextSize is measured in scaled pixels, so the name follows the
        // user's font-size setting.
        nameView.setTextSize(10);
        nameView.setTextColor(Color.parseColor("#BB2C34"));
        nameView.setMaxLines(1);
        nameView.getPaint().setFakeBoldText(true);

        iconView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams1 = new LayoutParams(MyUtils.dpToPx(context, 45.0F), MyUtils.dpToPx(context, 45.0F));
        // The 25dp gap separates the icon from the name.
        layoutParams1.setMargins(0, MyUtils.dpToPx(context, 25.0F), 0, 0);
        iconView.setLayoutParams(layoutParams1);

        addView(nameView);
        addView(iconView);
    }

    /**
     * prizeBean must not be null, because both of its getters are called without a check. The view
     * checks are only defensive, since the constructor always creates both views.
     */
    public void setPrizeInfo(LuckyWheelPrizeBean prizeBean) {
        if (nameView != null) nameView.setText(prizeBean.getGiftName());
        // The loader is asked for a 45 by 45 image to match the 45dp icon, with
        // R.drawable.trancolor passed as its resource argument.
        if (iconView != null) ImageLoader.getInstance().loadCosImageSized(context, 45, 45, R.drawable.trancolor, iconView, prizeBean.getGiftUrl());
    }
}
