/*
 * A LinearLayout that paints a white rounded rectangle with a drop shadow behind its children. The
 * shadow offset, color and blur radius come from attributes and are set on the paint at
 * construction. Each layout resizes the rectangle and sets right and bottom padding so the shadow
 * has room to show.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elnetro.R;
import com.elnetro.utils.MyUtils;

public class ShadowLayout extends LinearLayout {

    private Paint shadowPaint;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    private final RectF shadowRect = new RectF();

    /**
     * Every constructor sets up shadowPaint, which onDraw uses.
     */
    public ShadowLayout(Context context) {
        super(context);
        initShadow(null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(attrs);
    }


    private void initShadow(AttributeSet attrs) {

        // The paint's shadow layer is drawn around a shape rather than text, so the view renders
        // in software; clearing willNotDraw lets onDraw run for this ViewGroup.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout, 0, 0);
        shadowDx = typedArray.getDimension(0, 0f);
        shadowDy = typedArray.getDimension(1, 0f);
        // The default color is fully transparent, so no shadow shows unless a color is given.
        shadowColor = typedArray.getColor(2, Color.parseColor("#00000000"));
        shadowRadius = typedArray.getDimension(3, 0f);
        typedArray.recycle();

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius is a fixed 15 dp, not taken from any attribute.
        float radius = MyUtils.dpToPxGlobal(15.0F);
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        updatePadding();
    }

    /**
     * The rectangle starts at 0,0 and is shortened by blur radius plus offset on the right and
     * bottom, and the same amounts become padding: radius 10, dx 4, dy 6 in a 300 x 200 layout
     * give a 286 x 184 rectangle and padding of 14 right and 16 bottom.
     */
    private void updatePadding() {

        float left = shadowRadius, right = shadowDx;
        float top = shadowRadius, bottom = shadowDy;

        shadowRect.left = 0;
        shadowRect.top = 0;
        shadowRect.right = getWidth() - left - right;
        shadowRect.bottom = getHeight() - top - bottom;

        int dLeft, dRight, dTop, dBottom;
        dLeft = dTop =  0;
        // Each value is truncated on its own, so a radius of 10.6 and dx of 4.6 give 14 px of
        // padding while the rectangle shrinks by 15.2.
        dRight = (int) (shadowRadius) + (int) shadowDx;
        dBottom = (int) (shadowRadius) + (int) shadowDy;
        setPadding(dLeft, dTop, dRight, dBottom);
    }
}
