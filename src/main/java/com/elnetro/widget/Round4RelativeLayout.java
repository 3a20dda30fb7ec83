/*
 * A RelativeLayout that clips its own drawing to a rectangle with all four corners rounded by the
 * radius attribute. onLayout builds the clip path for the measured size and onDraw applies it, so
 * drawing relies on a layout pass having run first.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elnetro.R;

public class Round4RelativeLayout extends RelativeLayout {
    private Path clipPath;
    private final int radius;

    public Round4RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Round4RelativeLayout);
        this.radius = (int) array.getDimension(0, 0f);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new path each layout matches the current measured size; the one radius fills all eight
        // x/y values.
        clipPath = new Path();
        RectF rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.addRoundRect(rect, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
    }
}
