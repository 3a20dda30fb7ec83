package com.elnetro.widget.soulplanet;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * A slowly turning ball of its children (the discover tab's planet of people): each child sits on
 * a point of a sphere spread evenly over it, and as the sphere turns about its vertical axis the
 * children in front come out larger and opaque, those behind smaller and faded, and drawn first.
 */
public class SoulPlanetsView extends ViewGroup {

    /** One turn takes this long. */
    private static final long TURN_MS = 30000L;

    private final long startTime = SystemClock.uptimeMillis();

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    /**
     * Point i of n on the unit sphere, spread by the golden angle: {x, y, z}.
     */
    private static double[] spherePoint(int i, int n) {
        double y = n == 1 ? 0 : 1 - 2.0 * i / (n - 1);
        double ring = Math.sqrt(Math.max(0, 1 - y * y));
        double theta = Math.PI * (3 - Math.sqrt(5)) * i;
        return new double[]{Math.cos(theta) * ring, y, Math.sin(theta) * ring};
    }

    private double turnAngle() {
        long elapsed = (SystemClock.uptimeMillis() - startTime) % TURN_MS;
        return 2 * Math.PI * elapsed / TURN_MS;
    }

    private void placeChildren() {
        int n = getChildCount();
        if (n == 0) {
            return;
        }
        double angle = turnAngle();
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.7f;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            double[] p = spherePoint(i, n);
            double x = p[0] * cos + p[2] * sin;
            double z = -p[0] * sin + p[2] * cos;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = Math.round(cx + (float) x * radius - w / 2f);
            int top = Math.round(cy + (float) p[1] * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
            // z runs from -1 (behind) to 1 (in front).
            float depth = (float) ((z + 1) / 2);
            child.setScaleX(0.6f + 0.4f * depth);
            child.setScaleY(0.6f + 0.4f * depth);
            child.setAlpha(0.3f + 0.7f * depth);
            child.setZ(depth);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Children further back are drawn first.
        Integer[] order = new Integer[childCount];
        for (int i = 0; i < childCount; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, b) -> Float.compare(getChildAt(a).getZ(), getChildAt(b).getZ()));
        return order[drawingPosition];
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        placeChildren();
        super.dispatchDraw(canvas);
        if (getChildCount() > 0) {
            postInvalidateOnAnimation();
        }
    }
}
