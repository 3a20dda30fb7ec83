/*
 * Draws a gray arc covering 270 degrees inside a square fitted to the view, and turns it 10
 * degrees per frame. Each onDraw schedules the next frame itself, so the arc keeps spinning with
 * no animator or timer for as long as the view is visible.
 */
package com.elnetro.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc that shows something is loading; it spins while it is visible.
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 34 dp on each side. resolveSize keeps that unless the parent's measure spec is
        // exact or tighter; for example, an AT_MOST limit of 20 px gives 20 px.
        int size = (int) (34 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centered on the bounds, so insetting by one stroke width on each side
        // keeps the round-capped stroke from being clipped at the view's edges.
        float inset = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, angle, 270f, false, paint);
        // Only a visible view posts another frame, so once the view is hidden nothing here asks
        // for a further onDraw and the spin stops.
        if (getVisibility() == VISIBLE) {
            // The modulo keeps the angle between 0 and 360 so it does not grow without bound over
            // a long spin.
            angle = (angle + 10f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
