/*
 * An ImageView of fixed size that moves itself to the points a ValueAnimator produces, with
 * setters that store start, centre and end points.
 */
package com.elnetro.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AnimationFlower extends ImageView implements ValueAnimator.AnimatorUpdateListener {

    protected Context context;

    protected Point centerPosition;
    protected int halfWidth;
    protected Point endPosition;
    protected Point startPosition;

    public AnimationFlower(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
    }

    public AnimationFlower(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnimationFlower(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public static float dpToPx(float paramFloat, Context paramContext) {
        // Scales by densityDpi over 160 without rounding; callers that cast the result to int
        // truncate it.
        return paramFloat * (paramContext.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        // The animator must produce Point values, or this cast throws.
        Point localPoint = (Point) paramValueAnimator.getAnimatedValue();
        // Subtracting fixed dp offsets places the view so the animated point lands 45 dp right of
        // and 58 dp below its top-left corner.
        setX(localPoint.x - dpToPx(45.0F, getContext()));
        setY(localPoint.y - dpToPx(58.0F, getContext()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        // The size ignores the parent's measure specs: 91 by 116 dp, for example 182 by 232 pixels
        // at a densityDpi of 320.
        int i = (int) dpToPx(91.0F, this.context);
        int j = (int) dpToPx(116.0F, this.context);
        setMeasuredDimension(i, j);
        // Integer division, so 182 gives 91 and an odd width drops the remainder.
        this.halfWidth = i / 2;
    }

    public void setCenterPosition(Point paramPoint) {
        this.centerPosition = paramPoint;
    }

    public void setEndPosition(Point paramPoint) {
        this.endPosition = paramPoint;
    }

    public void setStartPosition(Point paramPoint) {
        this.startPosition = paramPoint;
    }
}
