/*
 * Draws a circular progress arc over a RelativeLayout and crops the layout's bitmap or color
 * background into a circle. Attributes read once in init configure the paints, onSizeChanged fits
 * the arc rectangle to the view, and onDraw strokes an arc whose sweep is percent times 360
 * degrees. percent changes through setPercent or through a ValueAnimator built by animatePercent,
 * whose update listener writes percent and invalidates. When such an animation ends at exactly
 * zero, the registered AnimationListener2 gets onReset. A background is cropped once and flagged,
 * so later draws leave it alone until setBackgroundResource clears the flag.
 */
package com.elnetro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.elnetro.R;

public class CircleProgressLayout extends RelativeLayout {
	private Context context;

	/**
	 * Default length in milliseconds, used when animatePercent gets a negative duration and by
	 * animateReset; setAnimationDuration replaces it.
	 */
	private long animationDuration = 500;
	private boolean animating = false;
	/**
	 * Starts equal to the duration set by setAnimationDuration; pauseAnimation reduces it by the
	 * animator's current play time.
	 */
	private long remainingTime;

	private float radius, strokeWidth;
	private Point center;
	private RectF arcRect;

	/**
	 * percent is a fraction of a full turn, so 0.5 draws a half circle; rotation is in degrees and
	 * turns the canvas about the center, which moves where the arc starts from Canvas angle 0 (the
	 * 3 o'clock position).
	 */
	private float percent, rotation;
	/**
	 * direction 1 sweeps clockwise; any other value makes onDraw use negative sweeps, which run
	 * counterclockwise.
	 */
	private int progressColor, backgroundColor, direction;
	private boolean antiAlias, drawBackgroundTrack;

	private Paint backgroundPaint, clearPaint, progressPaint;
	private ValueAnimator animator;
	private AnimationListener2 listener;
	private long playTime;
	private float arcOffset;
	/**
	 * Set once the background has been cropped to a circle, so onDraw does not crop it again.
	 */
	private boolean backgroundConverted;

	public interface AnimationListener2 {
		void onReset();
	}

	public CircleProgressLayout(Context context) {
		super(context);
		init(context, null);
	}

	public CircleProgressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CircleProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void readAttributes(AttributeSet attrs) {
		// Values are read by literal index, so each index must match the generated R.styleable
		// index constant for the intended attribute of this styleable.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressLayout);
		antiAlias = typedArray.getBoolean(0,true);
		rotation = typedArray.getFloat(6,0f);
		arcOffset = typedArray.getFloat(7,90f);
		progressColor = typedArray.getColor(1,Color.BLACK);
		// The default stroke width is 2 pixels, because getDimension returns the raw default
		// without any unit conversion.
		strokeWidth = typedArray.getDimension(2,2);
		drawBackgroundTrack = typedArray.getBoolean(5,false);
		backgroundColor = typedArray.getColor(3,Color.BLACK);
		percent = typedArray.getFloat(8, 0);
		direction = typedArray.getInt(4,1);//1 clockwise
		typedArray.recycle();
	}

	private void init(Context context, AttributeSet attrs) {
		// ViewGroups skip onDraw unless this flag is cleared, and the arc is drawn in onDraw.
		setWillNotDraw(false);
		this.context = context;
		// This animator has no values, so animatePercent and pauseAnimation can cancel it before
		// any real animation exists.
		animator = new ValueAnimator();
		center = new Point();
		arcRect = new RectF();
		// readAttributes uses the context stored above, and initPaints must follow it because the
		// paints copy the colors, stroke width and anti-aliasing that it read.
		readAttributes(attrs);
		initPaints();
	}

	private void initPaints() {
		clearPaint = new Paint();
		clearPaint.setColor(Color.argb(0, 0, 0, 0));
		
		progressPaint = new Paint();
		progressPaint.setAntiAlias(antiAlias);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(strokeWidth);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);
		progressPaint.setColor(progressColor);

		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(antiAlias);
		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(strokeWidth);
		backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
		backgroundPaint.setColor(backgroundColor);
	}

	/**
	 * The animator is cancelled rather than paused, so percent stays where the last update left
	 * it.
	 */
	public void pauseAnimation() {
		animating = false;
		if (animator != null) {
			animator.cancel();
			remainingTime -= animator.getCurrentPlayTime();
		}
	}

	/**
	 * Jumps straight to a value with no animation and returns the stored value.
	 */
	public float setPercent(float percent) {
		this.percent = percent;
		if (animator != null) {
			// getAnimatedValue is null for the value-less animator from init, so only an animator
			// built by animatePercent is rewound. Rewinding runs that animator's update listener,
			// which writes percent again, so the return below reads percent after this step.
			if (animator.getAnimatedValue() != null) {
				animator.setCurrentPlayTime(0);
			}
		}
		playTime = 0;
		invalidate();
		return this.percent;
	}

	public float getPercent() {
		return percent;
	}

    public Bitmap toCircularBitmap(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;

        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // Taller or square input keeps the top square of side width and shrinks both source and
        // destination by strokeWidth on each side. For example, a 100x150 bitmap with strokeWidth
        // 4 gives a 100x100 output with src and dst both (4,4,96,96).
        if (width <= height) {
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
            
            top += strokeWidth;
            bottom -= strokeWidth;
            left += strokeWidth;
            right -= strokeWidth;
            dst_left += strokeWidth;
            dst_top += strokeWidth;
            dst_right -= strokeWidth;
            dst_bottom -= strokeWidth;
        } else {
            roundPx = height / 2;
            // Wider input keeps the middle square with no inset. For example, a 150x100 bitmap
            // gives a clip of 25, src (25,0,125,100) and dst (0,0,100,100).
            int clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);
 
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        // The rounded rectangle acts as a circular mask; its gray only supplies opaque alpha for
        // the next step.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps bitmap pixels only where the mask is opaque, so the corners outside the
        // circle stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        return output;
    }     
	
	/**
	 * A negative duration falls back to the stored one. Each call cancels the animator before it
	 * and builds a new linear animator whose updates write percent and redraw.
	 */
	public void animatePercent(float fromPercent, float toPercent, long animationDuration) {
		if (animationDuration < 0) {
			animationDuration = this.animationDuration;
		}
		animator.cancel();
		animator = ValueAnimator.ofFloat(fromPercent, toPercent);
		// The duration is in milliseconds here, while setAnimationDuration takes seconds and
		// converts them.
		animator.setDuration(animationDuration);
		animator.setInterpolator(new LinearInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// onReset fires only when the final animated value is exactly 0, as after
				// animateReset completes. onAnimationEnd also follows a cancel, so a cancelled
				// animation whose last value was 0 fires it too.
				if (listener != null && animation instanceof ValueAnimator
						&& (float) ((ValueAnimator) animation).getAnimatedValue() == 0.0f) {
					listener.onReset();
				}
			}
		});
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				percent = (float) valueAnimator.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	/**
	 * Animates from the current percent down to 0 with the stored duration, so the end listener
	 * calls onReset when it completes.
	 */
	public void animateReset() {
		animatePercent(getPercent(), 0.0f, animationDuration);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        Drawable background = getBackground();
        // The flag keeps a converted background from being cropped again on every draw, which
        // would inset it by strokeWidth each pass. Only bitmap and color backgrounds are handled;
        // anything else, or a bitmap that cannot be cropped, is drawn as it is.
        if (background != null && !backgroundConverted)  {
        	try {
                // The cast throws for any drawable that is not a BitmapDrawable, which sends color
                // backgrounds to the catch branch below.
                Bitmap bitmap = toCircularBitmap(((BitmapDrawable) background).getBitmap());
                setBackgroundDrawable(new BitmapDrawable(bitmap));
                backgroundConverted = true;
        	} catch (Exception e) {
            	if (background instanceof ColorDrawable) {
                	ColorDrawable color = (ColorDrawable) background;
                	// A color is painted into a view-sized bitmap so it goes through the same
                	// crop; a 200x100 view yields a 100x100 circle of that color.
                	Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                	new Canvas(bitmap).drawColor(color.getColor());
                    bitmap = toCircularBitmap(bitmap);
                    setBackgroundDrawable(new BitmapDrawable(bitmap));
                    backgroundConverted = true;
            	}
        	}
        }
		
		// restore undoes the rotation, so children drawn after onDraw are not turned with the arc.
		canvas.save();
		canvas.rotate(rotation, center.x, center.y);
		// A percent of 0.25 gives a 90 degree sweep starting at the rotated zero angle.
		float progressSweepAngle = percent * 360;
		
		// The track is a full ring in the same direction, drawn first so the progress arc lies on
		// top of it.
		if (direction == 1) {
			if (drawBackgroundTrack) {
				canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);
			}
			canvas.drawArc(arcRect, 0, progressSweepAngle, false, progressPaint);
		} else {
			if (drawBackgroundTrack) {
				canvas.drawArc(arcRect, 0, -360, false, backgroundPaint);
			}
			canvas.drawArc(arcRect, 0, -progressSweepAngle, false, progressPaint);
		}
		canvas.restore();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The (int) cast binds before the shift, so this subtracts twice the truncated stroke
		// width; w 200, no padding and strokeWidth 4 gives 192.
		int safeWidth = w - getPaddingLeft() - getPaddingRight() - ((int) strokeWidth << 1);
		int safeHeight = h - getPaddingTop() - getPaddingBottom() - ((int) strokeWidth << 1);
		// Half the smaller safe side; with h 100 the safe height is 92, so radius is 46.
		radius = (float) (Math.min(safeWidth, safeHeight) >> 1);
		center.x = w >> 1;
		center.y = h >> 1;

		// The oval extends half a stroke beyond the radius. With center (100,50), arcRect becomes
		// (52,2,148,98), so the stroke's outer edge reaches the view's top and bottom.
		float arcMargin = strokeWidth / 2;
		arcRect.left = center.x - radius - arcMargin;
		arcRect.top = center.y - radius - arcMargin;
		arcRect.right = center.x + radius + arcMargin;
		arcRect.bottom = center.y + radius + arcMargin;

	}

	/**
	 * Takes whole seconds, so 3 becomes 3000 ms, and remainingTime is reset to that full length.
	 */
	public void setAnimationDuration(long aniDuration) {
		animationDuration = aniDuration * 1000;
		remainingTime = animationDuration;
	}

	public void setAnimationListener(AnimationListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void setBackgroundResource(int resid) {
		backgroundConverted = false;
		super.setBackgroundResource(resid);
	}
	
}
