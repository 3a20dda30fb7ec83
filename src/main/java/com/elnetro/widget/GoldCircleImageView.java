package com.elnetro.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A round avatar with a gold ring, as the wheel places them round its rim.
 */
public class GoldCircleImageView extends CircleImageView {

    public GoldCircleImageView(Context context) {
        this(context, null);
    }

    public GoldCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorderWidth(Math.round(2 * context.getResources().getDisplayMetrics().density));
        setBorderColor(Color.parseColor("#FFD700"));
    }
}
