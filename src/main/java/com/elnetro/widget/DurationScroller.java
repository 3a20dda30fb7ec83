/*
 * Scroller whose startScroll always uses its own stored duration instead of the caller's. Example:
 * a caller requesting 250 ms still gets 1500 ms unless setDuration changed it.
 */
package com.elnetro.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 使用固定滚动时长的 Scroller.
 */
public class DurationScroller extends Scroller {
    private int duration = 1500;  // 默认 1500 毫秒

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * @param duration 毫秒
     */
    public void setDuration(int duration) {
        // Applies only to scrolls started after this call.
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // 忽略原先传过来的值，采用自定义的  所以要自定义duration
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The overload without a duration also uses the stored value, not Scroller's default.
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
