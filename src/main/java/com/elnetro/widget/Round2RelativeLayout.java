/*
 * A RelativeLayout whose top-left and top-right corners are rounded by the radius attribute while
 * its bottom corners stay square. The same radii shape both the clip used when drawing and an
 * optional solid background. onLayout rebuilds the rectangle and background after each layout, and
 * onDraw clips with them.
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
import com.elnetro.utils.GradientDrawableBuilder;

public class Round2RelativeLayout extends RelativeLayout {
    private final Path clipPath;
    private RectF rect;
    private int width;
    private int height;

    private final int backgroundColor;
    private final int radius;
    private final float[] radii;

    public Round2RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Round2RelativeLayout);
        this.radius = (int) array.getDimension(1, 0f);
        this.backgroundColor = array.getColor(0, 0);
        array.recycle();
        clipPath = new Path();
        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // a radius of 12 rounds only the two top corners.
        radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};

        // A ViewGroup skips onDraw by default, so this flag is cleared to let the clip run;
        // children are also kept from taking focus.
        setWillNotDraw(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // rect comes from onLayout, which runs before the first draw; a radius of 0 draws with no
        // clip.
        if (radius > 0) {
            clipPath.reset();
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        rect = new RectF(0, 0, width, height);

        // A color of 0 means none was set, and the existing background is kept.
        if (backgroundColor != 0) {
            new GradientDrawableBuilder()
                .setSolidColor(backgroundColor)
                .setCornerRadii(radii)
                .applyBackground(this);

        }
    }
}
