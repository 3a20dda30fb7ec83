/*
 * Wraps its children in a frame whose background is a bitmap of a blurred, rounded shadow. The
 * corner radius, blur radius, offsets and color come from XML attributes. Construction reads the
 * attributes and pads every side by offset plus blur, so children sit inside the shadow area. When
 * the view gets a nonzero size, onSizeChanged renders a bitmap at that size and sets it as the
 * background; onLayout does the same only while shadowDirty is set.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elnetro.R;
import com.elnetro.utils.MyUtils;

public class ShadowNewLayout extends FrameLayout {
    private float cornerRadius;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    /**
     * When true (the default), every nonzero size change rebuilds the shadow bitmap; when false,
     * onSizeChanged rebuilds only if there is no background yet or shadowDirty is set.
     */
    private boolean invalidateOnSizeChanged = true;
    /**
     * Requests one rebuild at the next layout or size change; both handlers clear it before
     * rebuilding.
     */
    private boolean shadowDirty = false;

    public ShadowNewLayout(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setClipChildren(false);
        readAttributes(context, attrs);

        // Padding per side is offset plus blur, truncated to int, e.g. dx -3.5 and shadowRadius 8
        // give 11 px on both left and right, whatever the offset's sign.
        int widthPadding = (int) (Math.abs(shadowDx) + shadowRadius);
        int heightPadding = (int) (Math.abs(shadowDy) + shadowRadius);
        setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
    }

    /**
     * Styleable indices: 0 corner radius, 1 dx, 2 dy, 3 color, 4 blur radius; corner and blur
     * default to 4 dp and offsets to 0, and if no array is returned every field keeps its Java
     * default of 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = obtainTypedArray(context, attrs, R.styleable.ShadowNewLayout);
        if (typedArray == null) {
            return;
        }

        try {
            cornerRadius = typedArray.getDimension(0,
                    MyUtils.dpToPxGlobal(4));
            shadowRadius = typedArray.getDimension(4,
                    MyUtils.dpToPxGlobal(4));
            shadowDx = typedArray.getDimension(1, 0);
            shadowDy = typedArray.getDimension(2, 0);
            shadowColor = typedArray.getColor(3, Color.parseColor("#88757575"));
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }
    }

    private TypedArray obtainTypedArray(Context context, AttributeSet attrs, int[] attr) {
        return context.obtainStyledAttributes(
                attrs,
                attr,
                0, 0);
    }

    private void updateShadowBackground(int measuredWidth, int measuredHeight) {
        Bitmap bitmap = createShadowBitmap(measuredWidth, measuredHeight, cornerRadius,
                shadowRadius, shadowDx, shadowDy, shadowColor, Color.TRANSPARENT);
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int shadowColor, int fillColor) {
        // ALPHA_8 keeps only the alpha channel of what is drawn; createBitmap throws for a zero
        // width or height, which is why onSizeChanged checks w and h first.
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(output);

        // Inset by the blur radius so the blur stays inside the bitmap.
        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);

        // Either sign shrinks the rectangle by |dy| at both top and bottom, and dx does the same
        // at left and right, e.g. a 200 x 100 bitmap with blur 8 and dy 4 gives the rectangle 8,
        // 12, 192, 88.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The fill is Color.TRANSPARENT as passed here, so only the shadow layer leaves visible
        // pixels.
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // In the layout editor no shadow layer is set, so the preview draws only the transparent
        // fill.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (shadowDirty) {
            shadowDirty = false;
            updateShadowBackground(r - l, b - t);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero sizes are skipped because a bitmap cannot be created with a zero dimension.
        if (w > 0 && h > 0) {
            if (getBackground() == null || invalidateOnSizeChanged || shadowDirty) {
                shadowDirty = false;
                updateShadowBackground(w, h);
            }
        }
    }

    /**
     * View's default takes the larger of the minimum height and the background's minimum, which
     * for a bitmap background is its size; returning 0 stops an old shadow bitmap from setting a
     * floor on the view's size.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    public ShadowNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShadowNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
