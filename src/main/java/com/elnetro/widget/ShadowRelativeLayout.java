/*
 * Gives a relative layout a ShapeDrawable background built from ShadowShape, with radius and
 * elevation read from XML, and pads every side by the elevation.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.chat.bubble.ShadowShape;
import com.elnetro.R;
import com.elnetro.utils.DensityUtils;

public class ShadowRelativeLayout extends RelativeLayout {
    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowRelativeLayout);
        // Index 1 is the elevation, default 3 dp, and index 0 the radius, default 5 dp; both are
        // truncated to int.
        int shadowElevation = (int) a.getDimension(1,
                DensityUtils.dpToPx(context, 3));
        int shadowRadius = (int) a.getDimension(0,
                DensityUtils.dpToPx(context, 5));
        a.recycle();

        // The whole view, background included, is rendered in a software layer instead of by the
        // hardware pipeline.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        ShadowShape shadowShape = new ShadowShape(shadowRadius, shadowElevation);
        ShapeDrawable drawable = new ShapeDrawable(shadowShape);
        setBackground(drawable);

        // set padding so the inner content doesn't overlap with the shadow
        setPadding(shadowElevation, shadowElevation, shadowElevation, shadowElevation);
    }
}
