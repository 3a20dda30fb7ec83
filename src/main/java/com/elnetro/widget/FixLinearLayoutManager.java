/*
 * A LinearLayoutManager that guards onLayoutChildren against IndexOutOfBoundsException and
 * disables predictive animations, like the grid version. It also replaces smooth scrolling with a
 * scroller that moves at a fixed, slower speed.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FixLinearLayoutManager extends LinearLayoutManager {

    public FixLinearLayoutManager(Context context) {
        super(context);
    }

    public FixLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FixLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException here is printed and dropped, so the pass returns
            // normally instead of crashing.
            super.onLayoutChildren(recycler,state);
        } catch (IndexOutOfBoundsException e) {
            //swallow java.lang.IndexOutOfBoundsException instead of crashing
            e.printStackTrace();
        }
    }

    /**
     * Disable predictive animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false removes RecyclerView's pre-layout pass for predictive item animations.
        return false;
    }

    /**
     * 减速平滑滚动到指定位置
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // This returns milliseconds per pixel. Dividing 250 by pixels per inch
                        // gives 250 ms per inch on any screen: at 480 dpi each pixel takes about
                        // 0.52 ms, so 1000 pixels take about 520 ms.
                        return 250f / (float) displayMetrics.densityDpi;
                    }
                };
        // The target position is set before startSmoothScroll hands the scroller to the
        // RecyclerView.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
