/*
 * Moves a flying gift's box to each point the animator produces, so the box follows its curve;
 * every animated value must be a Point or the cast fails.
 */
package com.elnetro.activity.dialog;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.FrameLayout;

class FlyGiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final FrameLayout box;
    final FlyGiftRunnable runnable;

    FlyGiftUpdateListener(FlyGiftRunnable flygiftrunnable, FrameLayout framelayout)
    {
        runnable = flygiftrunnable;
        box = framelayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        Point pos = (Point)valueanimator.getAnimatedValue();
        box.setX(pos.x);
        box.setY(pos.y);
    }
}
