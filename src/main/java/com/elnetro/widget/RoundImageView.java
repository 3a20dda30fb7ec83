/*
 * An ImageView that draws its image as a circle or a rounded rectangle with an optional stroke
 * border. It falls back to normal ImageView drawing for the rectangle shape, or when the drawable
 * is neither a BitmapDrawable nor a ColorDrawable. onDraw turns the drawable into a bitmap, keeps
 * a clamped BitmapShader per bitmap and scales it to fit inside the border, then strokes the
 * border and fills the shape with the shader. The shape is fixed at construction; border and
 * corner radius can also be changed through setters.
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
public class RoundImageView extends ImageView {
    /**
     * Shape codes come from the attribute or the int constructor; 0 draws as a plain ImageView.
     */
    private final static int SHAPE_CIRCLE = 1;
    private final static int SHAPE_ROUNDED_RECTANGLE = 2;
    private final static int SHAPE_RECTANGLE = 0;
    private final int shapeType;



    private BitmapShader shader;
    private Bitmap cachedBitmap;
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int borderWidth;
    private int borderColor;
    private int cornerRadius;
    private final RectF innerRect = new RectF();
    private final RectF imageRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();

    public RoundImageView(Context context) {
        this(context, null);
    }

    /**
     * Neither setter invalidates, so a new value shows on the next draw.
     */
    public void setBorder(int color, int width) {
        this.borderColor = color;
        this.borderWidth = width;
    }

   //set corner radius
    public void setRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }


    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        this.shapeType = array.getInt(3, 0);
        this.borderColor = array.getColor(2, Color.TRANSPARENT);
        this.borderWidth = array.getDimensionPixelSize(0, dpToPx(0));
        this.cornerRadius = array.getDimensionPixelSize(1, dpToPx(0));

        array.recycle();
    }

    public RoundImageView(Context context, int shapeType) {
        super(context);
        this.shapeType = shapeType;
    }


    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5, truncated to 8.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        int pixel = (int) (dp * density + 0.5f);
        return pixel;
    }


    /**
     * A BitmapDrawable yields its own bitmap, and a ColorDrawable is painted into a new bitmap the
     * size of its bounds; any other type returns null, which sends onDraw to the default path.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof ColorDrawable) {
            Rect bounds = drawable.getBounds();
            int w = bounds.right - bounds.left;
            int h = bounds.bottom - bounds.top;
            int color = ((ColorDrawable) drawable).getColor();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int a = Color.alpha(color);
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            canvas.drawARGB(a, r, g, b);
            return bitmap;
        }
        return null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = drawableToBitmap(getDrawable());
        if (bitmap == null || shapeType == SHAPE_RECTANGLE) {
            super.onDraw(canvas);
            return;
        }

        int w = getWidth();
        int h = getHeight();
        int min = Math.min(w, h);

        // A circle uses the shorter side as a square: a 200 x 120 view draws in a 120 x 120 area
        // at the top-left.
        float width = shapeType == SHAPE_CIRCLE ? min : w;
        float height = shapeType == SHAPE_CIRCLE ? min : h;

        // A stroke is centered on its path, so half the border is used for insets; a border of 4
        // gives hbw 2 and bw2 8.
        float hbw = this.borderWidth / 2f;
        float bw2 = this.borderWidth * 2f;

        // A new shader is built only when the bitmap changes, checked with equals, so repeated
        // draws of the same image reuse it.
        if (shader == null || !bitmap.equals(cachedBitmap)) {
            cachedBitmap = bitmap;
            shader = new BitmapShader(cachedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }

        if (null != shader) {
            // Scales the bitmap to the area left after a border on each side: for a 120 px circle
            // with border 4 and a 224 px bitmap the scale is 112 / 224 = 0.5. Each axis scales on
            // its own, so the bitmap's aspect ratio is not kept.
            shaderMatrix.setScale((width - bw2) / bitmap.getWidth(), (height - bw2) / bitmap.getHeight());
            shader.setLocalMatrix(shaderMatrix);
        }
        imagePaint.setShader(shader);


        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
        // With no border width the stroke color is transparent, so no border shows.
        int borderColor = (this.borderWidth > 0) ? this.borderColor : Color.TRANSPARENT;
        borderPaint.setColor(borderColor);

        if (this.shapeType == SHAPE_CIRCLE) {//XINGZHUAND
            // The stroke circle's radius is half the area minus half the border so its outer edge
            // meets the area edge: 60 - 2 = 58 in the example. The canvas then shifts by the
            // border width, so the image circle, centered at 56 with radius 56, lines up with the
            // scaled shader whose origin is the shifted corner.
            canvas.drawCircle(width / 2f, height / 2f, (width / 2f) - hbw, borderPaint);//BIAN
            canvas.translate(this.borderWidth, this.borderWidth);
            canvas.drawCircle(width / 2f - this.borderWidth
                    , height / 2f - this.borderWidth
                    , width / 2f - this.borderWidth
                    , imagePaint);//MIAN

        } else if (this.shapeType == SHAPE_ROUNDED_RECTANGLE) {
            // The border rectangle is inset by half the stroke and the image rectangle by the
            // whole border; the radii shrink the same way and stop at zero, so a corner radius of
            // 10 with border 4 gives 8 for the border and 6 for the image.
            this.innerRect.set(hbw, hbw, width - hbw, height - hbw);
            this.imageRect.set(0, 0, width - bw2, height - bw2);
            float innerRadius = 0;
            if (this.cornerRadius - hbw > 0) {
                innerRadius = this.cornerRadius - hbw;
            }
            float imageRadius = 0;
            if (this.cornerRadius - this.borderWidth > 0) {
                imageRadius = this.cornerRadius - this.borderWidth;
            }
            canvas.drawRoundRect(this.innerRect, innerRadius, innerRadius, this.borderPaint);
            canvas.translate(this.borderWidth, this.borderWidth);
            canvas.drawRoundRect(this.imageRect, imageRadius, imageRadius, this.imagePaint);
        }

    }
}
