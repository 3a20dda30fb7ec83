/*
 * Measures as a normal RecyclerView, then keeps the measured width and adds a fixed 254 dp to the
 * measured height.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.utils.DensityUtils;

public class ShengRecycleView extends RecyclerView {
    public ShengRecycleView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Kept for the dp conversion in onMeasure.
     */
    private final Context context;

    public ShengRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShengRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Measured width and height of this view
        final int width = getMeasuredWidth();
        // The extra height is added on every measure pass whatever the height spec, e.g. at
        // density 2 a list measured at 400 px becomes 908 px.
        final int height = getMeasuredHeight() + DensityUtils.dpToPx(context, 254);
        // Sets the measured dimensions for this view
        setMeasuredDimension(width, height);
    }
}
