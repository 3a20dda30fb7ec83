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
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elnetro.R;

/**
 * An image cropped to the largest circle that fits the view, centered, with the picture scaled to
 * fill that circle (center crop) and an optional ring around it. The ring's width and color come
 * from the layout attributes civ_border_width and civ_border_color, or from
 * {@link #setBorderColor(int)}.
 */
@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    private int borderWidth;
    private int borderColor = Color.BLACK;

    private Drawable shaderSource;
    private Bitmap bitmap;
    private BitmapShader shader;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
            borderColor = array.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
            array.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Width of the ring in pixels; 0 draws none.
     */
    protected void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    /**
     * Color of the ring; it shows only when the ring has a width.
     */
    public void setBorderColor(int color) {
        if (color == borderColor) {
            return;
        }
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float outerRadius = Math.min(width, height) / 2f;
        float imageRadius = outerRadius - borderWidth;

        updateShader(drawable);
        if (shader != null && imageRadius > 0) {
            // Center crop: the shorter side of the picture fills the circle's diameter.
            float diameter = imageRadius * 2;
            float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * Rebuilds the shader when the drawable has changed since the last draw. Drawables other than
     * plain bitmaps (transitions, animations, colors) are painted again on every draw, so their
     * changes show.
     */
    private void updateShader(Drawable drawable) {
        if (drawable == shaderSource && shader != null && drawable instanceof BitmapDrawable) {
            return;
        }
        shaderSource = drawable;
        bitmap = toBitmap(drawable);
        shader = bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colors, shapes and other drawables are painted at their own size, or at the view's
        // size when they have none.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return result;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        shader = null;
    }
}
