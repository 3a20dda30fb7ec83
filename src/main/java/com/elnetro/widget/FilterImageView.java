/*
 * An ImageView that paints a translucent single-colour overlay over its image while pressed,
 * shaped as a circle or a rounded rectangle. init reads the colour, alpha, shape and corner radius
 * from attributes and creates the paint with alpha 0, so the overlay stays invisible until a touch
 * begins. onTouchEvent raises the alpha on press and drops it again on release or cancel.
 * onSizeChanged supplies the size that onDraw uses.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.elnetro.R;

/**
 * 滤镜ImageView
 */
public class FilterImageView extends ImageView {
    private int color;
    private Paint paint;
    private int height;
    private int width;

    private int pressedAlpha=100;
    private int shape=1;
    private int cornerRadius;

    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (isInEditMode())
            return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FilterImageView);
        // Attributes are read by index within the FilterImageView styleable: 0 is the pressed
        // alpha, 1 the colour, 2 the corner radius and 3 the shape, which defaults to 1 (rounded
        // rectangle).
        color = ta.getColor(1, getResources().getColor(R.color.color_pressed));
        pressedAlpha = ta.getInteger(0, pressedAlpha);
        shape = ta.getInt(3, 1);
        cornerRadius = ta.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.ui_radius));
        ta.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(color);

        setWillNotDraw(false);
        // setColor also sets alpha from the colour's own alpha, so this call must come after it
        // for the overlay to start fully transparent.
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        setDrawingCacheEnabled(true);

        // Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the matching ACTION_UP
        // or ACTION_CANCEL arrives here and clears the overlay.
        setClickable(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // paint is null when init was skipped (edit mode or the single-argument constructor), and
        // then only the image is drawn.
        if (null!= paint){
            if (shape==0) {
                // For shape 0 the circle's diameter is the view width, whatever the height, and it
                // is centred in the view.
                int radius = width;
                canvas.drawCircle(radius / 2,
                        height / 2, radius / 2f, paint);
            } else {
                RectF rect = new RectF();
                rect.set(0, 0, width, height);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // paint is not created when init() was skipped
        if (paint == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // pressedAlpha is on a 0 to 255 scale; the default of 100 shows the colour at
                // about 39% opacity.
                paint.setAlpha(pressedAlpha);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                paint.setAlpha(0);
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

}
