/*
 * Draws fading circles centred in the view, each growing from initialRadius toward maxRadius over
 * duration ms while its alpha drops from 255 to 45. start() runs spawnTask, which adds a Ripple
 * and reposts itself every rippleInterval ms until spawnCount reaches three. onDraw redraws every
 * 10 ms and drops and counts expired ripples. Once none are left it clears running. spawnCount and
 * removedCount are shared by spawnTask and resetAndStart, which restarts only when every spawned
 * ripple has been removed.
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

public class WaveRippleNewView extends View {
	private final Context context;
	private final List<Ripple> ripples;
	private final Paint fillPaint;
	private final Paint strokePaint;
	private int defaultColor;
	private float initialRadius;
	private float strokeWidth;
	private float maxRadiusRate = 0.85f;
	private float maxRadius;
	private long duration = 2000;
	private Interpolator interpolator = new LinearInterpolator();
	private int rippleInterval;
	private final int maxRippleCount = 3;
	private Canvas currentCanvas;
	private boolean running;

	private long lastSpawnTime;


	public WaveRippleNewView(Context context) {
		this(context, null);
	}

	private void addRipple() {
		long now = System.currentTimeMillis();
		// lastSpawnTime starts at 0, so the first call always passes this check. A throttled call
		// adds nothing, but spawnTask still reposts itself.
		if (now - lastSpawnTime < rippleInterval) {
			return;
		}

		Ripple ripple = new Ripple();
		ripples.add(ripple);

		spawnCount++;
		invalidate();
		lastSpawnTime = now;
	}

	private int spawnCount;
	private int removedCount;

	// this task spawns new ripples
	private final Runnable spawnTask = new Runnable() {
		@Override
		public void run() {
			// Spawning ends once three ripples exist in this cycle, or once all three have
			// expired.
			if (running && (spawnCount < maxRippleCount) && (removedCount != maxRippleCount)) {
				addRipple();
				postDelayed(spawnTask, rippleInterval);
			}
		}
	};



	public WaveRippleNewView(Context context, AttributeSet attrs) {
		super(context, attrs);

		readAttributes(context, attrs);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// This runs after readAttributes, because setStyle copies strokeWidth and defaultColor
		// into both paints.
		setStyle(Paint.Style.FILL);
		ripples = new ArrayList<Ripple>();
		this.context = context;
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WaveRippleView, 0, 0);
		initialRadius = a.getDimensionPixelSize(3, 47);
		defaultColor = a.getColor(9, getResources().getColor(R.color.white50));
		a.recycle();

		strokeWidth = MyUtils.dpToPx(context, 1.5f);
		// With the default of 47 px, the ripple grows to 94 px.
		maxRadius = initialRadius*2;
		// With the default 2000 ms this gives 666 ms, so three ripples are spread across one
		// lifetime. setDuration does not recompute this value.
		rippleInterval = (int) (duration / 3);
	}

	public void start() {
		if (!running) {
			running = true;
			// The first ripple is added right away on the caller's thread. Later ripples come
			// through postDelayed.
			spawnTask.run();
		}
	}

	/** Stop the ripples (but don't clear any that are currently animating) */
	public void stopRipples() {
		stop();
	}

	public void resetAndStart() {
		// Both counters start at 0, so this restarts only on first use or once
		// every spawned ripple has expired and been removed.
		if (removedCount == spawnCount) {
			spawnCount = 0;
			removedCount = 0;
			running = false;
			start();
		}
	}

	public void stop() {
		running = false;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		currentCanvas = canvas;
		for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext();) {

			Ripple ripple = iterator.next();
			// A ripple is drawn only while its age is under duration, so the progress in getRadius
			// and getAlpha stays below 1.
			if ((System.currentTimeMillis() - ripple.startTime) < duration) {
				fillPaint.setAlpha(ripple.getAlpha());
				strokePaint.setAlpha(ripple.getAlpha());
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, ripple.getRadius(), strokePaint);
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, ripple.getRadius(), fillPaint);
			} else {
				iterator.remove();
				removedCount++;
			}
		}
		if (ripples.size() > 0) {
			postInvalidateDelayed(10);
		} else {
			// An empty list ends the redraw loop and clears running, so a later start() can spawn
			// again.
			running = false;
		}

	}

	public void setColor(int color) {
		fillPaint.setColor(color);
		strokePaint.setColor(color);
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setInitialRadius(float initialRadius) {
		this.initialRadius = initialRadius;
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
		if (interpolator == null) {
			this.interpolator = new LinearInterpolator();
		}
	}

	public void setMaxRadius(float maxRadius) {
		this.maxRadius = maxRadius;
	}

	public void setMaxRadiusRate(float maxRadiusRate) {
		this.maxRadiusRate = maxRadiusRate;
	}

	/** The number of ms between adding new ripples while running */
	public void setSpeed(int ms) {
		rippleInterval = ms;
	}

	/**
	 * Both paint colours are reset to defaultColor here, so setColor must be called after this to
	 * take effect.
	 */
	public void setStyle(Paint.Style style) {
		fillPaint.setStyle(style);
		fillPaint.setColor(defaultColor);

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setColor(defaultColor);
	}

	private class Ripple {
		private final long startTime;

		public Ripple() {
			startTime = System.currentTimeMillis();
		}

		public float getRadius() {
			float progress = ((System.currentTimeMillis() - startTime) * 1.0f) / duration;
			// For example, with a linear interpolator, 1000 ms into a 2000 ms ripple the progress
			// is 0.5, which gives 47 + 0.5 × 47 = 70.5 px.
			return initialRadius + (interpolator.getInterpolation(progress) * (maxRadius - initialRadius));
		}

		public int getAlpha() {
			float progress = ((System.currentTimeMillis() - startTime) * 1.0f) / duration;
			// At the same progress of 0.5, alpha is 45 + (int)(210 × 0.5) = 150. It fades from 255
			// at the start toward 45 at expiry.
			return 45 + (int) ((255 - 45) * (1 - interpolator.getInterpolation(progress)));
		}
	}
}
