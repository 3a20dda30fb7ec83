/*
 * Draws rings that expand from the view's center and fade out, repeating while running. Attaching
 * to a window starts a self-reposting runnable that adds a ring at most once per speed interval.
 * Each ring grows from initialRadius to maxRadius and goes from opaque to transparent over
 * duration milliseconds, while its stroke thins. onDraw removes expired rings and keeps redrawing
 * every 10 ms while any remain; a new ring's invalidate restarts it.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.elnetro.R;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveRippleExtView extends View {
    private final int maxRipples = 3;
    private final Paint paint;
    private final List<Ripple> ripples;
    private final Runnable rippleRunnable;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Lifetime of each ring in milliseconds; it also sets the default spacing between rings.
     */
    private long duration = 1800;
    private float initialRadius;
    private float maxRadius;
    private int speed;
    private int color;
    private boolean running;
    /**
     * nextIndex counts added rings and cycleIndex counts removed ones. Each wraps before reaching
     * 3.
     */
    private int cycleIndex = -1, nextIndex;
    /**
     * Time the last ring was added; addRipple uses it to space rings by at least speed
     * milliseconds.
     */
    private long lastRippleTime;
    private float strokeWidth;
    private Context context;
    private Canvas canvas;

    public WaveRippleExtView(Context context) {
        this(context, null);
    }

    public WaveRippleExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripples = new ArrayList<Ripple>();
        rippleRunnable = new Runnable() {
            @Override
            public void run() {
                // Both counters wrap before they can reach 3, so this check reduces to running.
                // While it holds, the runnable adds a ring and reposts itself every speed
                // milliseconds.
                if (running && nextIndex < maxRipples && cycleIndex != maxRipples) {
                    addRipple();
                    postDelayed(rippleRunnable, speed);
                }
            }
        };
        initAttributes(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.STROKE);
        this.context = context;
    }

    private void addRipple() {
        long now = System.currentTimeMillis();
        // Throttle: with speed 600, a run 590 ms after the last ring adds nothing, but the
        // runnable still reposts for the next interval.
        if (now - lastRippleTime < speed) return;
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        nextIndex++;
        if (nextIndex == 3) {
            nextIndex = 0;
        }
        // Starts or continues the onDraw loop, which ends when the list is empty.
        invalidate();
        lastRippleTime = now;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WaveRippleView, 0,
                0);
        // Index 3 gives the initial radius in pixels, with a default of 40. Index 9 gives the ring
        // color, falling back to the white50 resource.
        initialRadius = a.getDimensionPixelSize(3, 40);
        color = a.getColor(9,
                getResources().getColor(R.color.white50));
        a.recycle();
        strokeWidth = MyUtils.dpToPx(context, 1.0f);
        // The maximum radius is 1.3 times the initial one; for example, 40 px grows to 52 px.
        maxRadius = initialRadius * 1.3f;
        // 1800 / 3 = 600 ms. A ring added at 0 expires at 1800, by which time rings from 600 and
        // 1200 exist, so about three overlap.
        speed = (int) (duration / 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        Iterator<Ripple> iterator = ripples.iterator();
        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            long time = System.currentTimeMillis() - ripple.startTime;
            if (time < duration) {
                paint.setAlpha(ripple.getAlpha());
                // The stroke thins linearly over the lifetime, losing 0.5 dp in total. At half the
                // duration a 1 dp stroke is 0.75 dp.
                paint.setStrokeWidth(
                        strokeWidth - (float) time / duration * MyUtils.dpToPx(context, 0.5f));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, ripple.getRadius(), paint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException from the
                // list during the loop.
                iterator.remove();
                cycleIndex++;
                if (cycleIndex == 3) cycleIndex = -1;
            }
        }
        // About 100 redraws per second while rings exist; the loop stops once all have expired.
        if (ripples.size() > 0) postInvalidateDelayed(10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the rings once shown. While detached, the reposted runnable waits in the view's
        // queue and goes on when the view is attached again.
        if (!running) {
            running = true;
            post(rippleRunnable);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    public void setColor(int color) {
        // Writes to the paint only. A later setStyle call reapplies the color read from
        // attributes.
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setInterpolator(Interpolator interpolator) {
        // A null interpolator falls back to linear, so getRadius and getAlpha always have one.
        this.interpolator = interpolator;
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
    }

    /**
     * Applies from the next runnable pass, both to the throttle and to the repost delay.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Also reapplies stroke width and the attribute color. The constructor calls it after
     * initAttributes, so both values are already set.
     */
    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }

    private class Ripple {
        private final long startTime = System.currentTimeMillis();

        public float getRadius() {
            // The fraction of the lifetime elapsed, passed through the interpolator. With a linear
            // interpolator, 900 of 1800 ms gives 0.5, so the radius is 40 + 0.5 × 12 = 46.
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            return initialRadius + interpolator.getInterpolation(percent) *
                    (maxRadius - initialRadius);
        }

        public int getAlpha() {
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // Fades from 255 at birth toward 0 at expiry; at the midpoint with a linear
            // interpolator it is 127.
            return (int) (255 * (1 - interpolator.getInterpolation(percent)));
        }
    }
}
