/*
 * Draws its drawable clipped to a circle or rounded rectangle with an optional stroke border, and
 * animates the image inside the shape by scrolling or zooming it. Each onDraw turns the drawable
 * into a bitmap and wraps it in a BitmapShader. It then sets the shader matrix from the animation
 * state, paints the border and then the shaded shape, and calls invalidate so another frame
 * follows. Scroll offset, scale, step sizes and the cached base scale persist between frames; a
 * size change or a new bitmap clears the base scale. Shape type 0, or a drawable that is neither a
 * BitmapDrawable nor a ColorDrawable, falls back to plain ImageView drawing.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elnetro.R;

@SuppressLint("AppCompatCustomView")
public class AnimRoundImageView extends ImageView {
    private final int shapeType;
    private final int borderColor;
    private final int borderWidth;
    private final int cornerRadius;
    private final int animMode;

    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF outerRect = new RectF();
    private final RectF innerRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private BitmapShader bitmapShader;
    /**
     * Bitmap the current shader was built from; it is compared with equals each frame to decide
     * whether the shader must be rebuilt.
     */
    private Bitmap shaderBitmap;

    // State for scroll animation
    private float translateY;

    // State for zoom animation
    private float scale = 1f;
    /**
     * Per-frame pixel change of translateY; its sign flips at each scroll limit.
     */
    private float scrollStep = -2f; // negative for scrolling up
    /**
     * Per-frame change in scale; its sign flips at either end of the zoom range.
     */
    private float zoomStep = 0.003f;
    /**
     * Zero means the centre-crop scale must be computed again on the next zoom frame.
     */
    private float baseScale = 0f;
    private float offsetX = 0f;
    private float offsetY = 0f;

    public AnimRoundImageView(Context context) {
        this(context, null);
    }

    public AnimRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the styleable array, and each defaults to zero or
        // transparent, so an unstyled view draws like a plain ImageView.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimRoundImageView);
        shapeType = a.getInt(4, 0);
        borderColor = a.getColor(1, Color.TRANSPARENT);
        borderWidth = a.getDimensionPixelSize(2, dpToPx(0));
        cornerRadius = a.getDimensionPixelSize(3, dpToPx(0));
        animMode = a.getInt(0, 0);
        a.recycle();
    }

    /**
     * A ColorDrawable becomes a new bitmap of its bounds on every call, so the shader is rebuilt
     * each frame for it. ARGB_8888 keeps the colour's alpha.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int w = rect.right - rect.left;
            int h = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
            return bitmap;
        } else {
            return null;
        }
    }

    private int dpToPx(int px) {
        // Adds 0.5 before truncating so positive results round to the nearest pixel.
        return (int) (px * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing the base scale makes the next zoom frame fit the image to the new size.
        baseScale = 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = drawableToBitmap(drawable);
        if (bitmap == null || this.shapeType == 0) {
            super.onDraw(canvas);
            return;
        }

        int width = getWidth(), height = getHeight();
        int squareSize = Math.min(width, height);
        float drawableWidth = this.shapeType == 1 ? squareSize : width;
        float drawableHeight = this.shapeType == 1 ? squareSize : height;
        // A stroke is centred on its path, so the border outline is inset by half its width to
        // stay inside the view, while the shaded area shrinks by halfBorderSize on each axis.
        float borderOffset = this.borderWidth / 2f;
        float halfBorderSize = this.borderWidth * 2;

        if (this.bitmapShader == null || !bitmap.equals(shaderBitmap)) {
            shaderBitmap = bitmap;
            this.bitmapShader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            baseScale = 0f;
        }

        if (animMode == 0) {
            // Auto scroll animation for tall images
            if (this.bitmapShader != null) {
                // Both axes use the width ratio, so the image fills the inner width and keeps its
                // aspect; an inner width of 100 and a 200x800 bitmap give 0.5, a 100x400 image.
                shaderMatrix.setScale(
                        (drawableWidth - halfBorderSize) / bitmap.getWidth(),
                        (drawableWidth - halfBorderSize) / bitmap.getWidth()
                );
                shaderMatrix.postTranslate(0, translateY);
                this.bitmapShader.setLocalMatrix(shaderMatrix);
            }
            translateY += scrollStep;
            // Reverse direction when reaching limits
            if (Math.abs(translateY) > ((drawableWidth - halfBorderSize) * bitmap.getHeight() / bitmap.getWidth()) - (drawableHeight - halfBorderSize) || translateY > 0) {
                scrollStep = -scrollStep;
            }
        } else if (animMode == 1) {
            // Auto zoom animation for images
            int bmpW = bitmap.getWidth(), bmpH = bitmap.getHeight();
            int dW = (int) drawableWidth, dH = (int) drawableHeight;

            // The base scale is computed again whenever the bitmap or size changes. For
            // example, a 400x200 bitmap in a 100x100 view gives 100/200 = 0.5, so
            // 200x100 covers the view.
            if (baseScale <= 0f) {
                // Calculate base scale for center-crop
                if (bmpW * dH > dW * bmpH) {
                    // Image wider than view - scale by height
                    baseScale = (float) dH / (float) bmpH;
                } else {
                    // Image taller than view - scale by width
                    baseScale = (float) dW / (float) bmpW;
                }
                scale = baseScale;
            }

            // Center the scaled image
            offsetX = (dW - bmpW * scale) * 0.5f;
            // Centring uses the current scale, so the zoom grows around the middle of the view,
            // and the offsets turn negative once the scaled image is larger than the view.
            offsetY = (dH - bmpH * scale) * 0.5f;

            if (this.bitmapShader != null) {
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(offsetX, offsetY);
                this.bitmapShader.setLocalMatrix(shaderMatrix);
            }

            // Apply zoom
            scale += zoomStep;
            // Reverse direction at 50% zoom bounds
            if (scale > baseScale * 1.5 || scale <= baseScale) {
                // With the 0.5 base scale from the example above, scale grows by 0.003 per frame
                // until it exceeds 0.75, then shrinks until it is 0.5 or below.
                zoomStep = -zoomStep;
            }
        }

        this.imagePaint.setShader(this.bitmapShader);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        // A zero stroke width still draws a hairline on Android, so the colour is made transparent
        // in that case.
        this.borderPaint.setColor(this.borderWidth > 0 ? this.borderColor : Color.TRANSPARENT);

        if (this.shapeType == 1) {
            float cx = squareSize / 2f, cy = squareSize / 2f;
            float outerR = cx - borderOffset, innerR = cx - this.borderWidth;
            canvas.drawCircle(cx, cy, outerR, this.borderPaint);
            // Translating by the border width moves the shader origin to the inner area's corner,
            // so the circle centre is shifted back by the same amount to stay in place.
            canvas.translate(this.borderWidth, this.borderWidth);
            canvas.drawCircle(cx - this.borderWidth, cy - this.borderWidth, innerR, this.imagePaint);
        } else if (this.shapeType == 2) {
            this.outerRect.set(borderOffset, borderOffset, drawableWidth - borderOffset, drawableHeight - borderOffset);
            // The inner rectangle starts at the origin because the canvas is translated before it
            // is drawn, matching the shader origin.
            this.innerRect.set(0, 0, drawableWidth - halfBorderSize, drawableHeight - halfBorderSize);
            // Both radii shrink by their inset so the outer and inner curves stay concentric,
            // clamped at zero.
            float outerRadius = this.cornerRadius - borderOffset > 0 ? this.cornerRadius - borderOffset : 0;
            float innerRadius = this.cornerRadius - this.borderWidth > 0 ? this.cornerRadius - this.borderWidth : 0;
            canvas.drawRoundRect(this.outerRect, outerRadius, outerRadius, this.borderPaint);
            canvas.translate(this.borderWidth, this.borderWidth);
            canvas.drawRoundRect(this.innerRect, innerRadius, innerRadius, this.imagePaint);
        }

        // Requesting another draw from inside onDraw keeps the animation running for as long as
        // the view is drawn.
        invalidate();
    }
}
