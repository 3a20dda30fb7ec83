/*
 * Draws a vertical rounded gauge: a white outline, an inset light-orange track, and a fill rising
 * from the bottom to the current progress fraction of the track. The fill is shaded bottom to top
 * with a gradient whose stop count grows with progress. setProgress clamps the value to 0..1 and
 * schedules a redraw. onMeasure caches the size that onDraw uses.
 */
package com.elnetro.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressView extends View {
    /**
     * Gap in pixels on all four sides between the outline and the track and fill.
     */
    private final int padding = 3;
    private final int colorMint = Color.parseColor("#4BFB9E");
    private final int colorLime = Color.parseColor("#AAE82C");
    private final int colorOlive = Color.parseColor("#BCAB18");
    private final int colorOrange = Color.parseColor("#D06700");
    private final int colorRed = Color.parseColor("#FD6411");

    private float progress = 0f;
    private int width;
    private int height;
    private Paint fillPaint;
    private Paint strokePaint;
    private RectF rect;
    private ValueAnimator animator;

    private final int[] gradientColors =
            new int[] { colorMint, colorLime, colorOlive, colorOrange, colorRed };
    /**
     * Offsets for the full five-color gradient, paired index by index with gradientColors; used
     * only when progress is above 0.75.
     */
    float[] gradientPositions = new float[] { 0.0f, 0.25f, 0.5f, 0.9f, 1.0f };
    private final int[] baseColors = new int[] { colorMint, colorLime, colorOlive, colorOrange,
            colorRed };

    public VerticalProgressView(Context context) {
        super(context);
        initPaints();
    }

    public VerticalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VerticalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        rect = new RectF();
        animator = new ValueAnimator();
    }

    /**
     * Returns offsets with the same count as getGradientColors returns for the same progress,
     * because LinearGradient needs the two arrays to match. After clamping, every value falls into
     * one branch; for example, 0.4 gives {0, 0.85, 1}.
     */
    private float[] getGradientPositions(float progress) {
        float[] colors = gradientPositions;
        if (progress <= 1.0f && progress > 0.75f) {
            colors = gradientPositions;
        } else if (progress > 0.5f && progress <= 0.75f) {
            colors = new float[] { 0f, 0.5f, 0.85f, 1.0f };
        } else if (progress > 0.25f && progress <= 0.5f) {
            colors = new float[] { 0f, 0.85f, 1.0f };
        } else if (progress >= 0.0f && progress <= 0.25f) {
            colors = new float[] { 0f, 1.0f };
        }
        return colors;
    }

    /**
     * Lower progress drops middle colors but keeps mint at the bottom and red at the top. For
     * example, 0.6 gives mint, lime, olive, red, and 0.2 gives mint, red.
     */
    private int[] getGradientColors(float progress) {
        int[] colors = gradientColors;
        if (progress <= 1.0f && progress > 0.75f) {
            colors = gradientColors;
        } else if (progress > 0.5f && progress <= 0.75f) {
            colors = new int[] { colorMint, colorLime, colorOlive, colorRed };
        } else if (progress > 0.25f && progress <= 0.5f) {
            colors = new int[] { colorMint, colorLime, colorRed };
        } else if (progress >= 0.0f && progress <= 0.25f) {
            colors = new int[] { colorMint, colorRed };
        }
        return colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the width makes both ends of the outline, track and fill
        // semicircular.
        int mid = width / 2;

        rect.set(0.0f, 0.0f, width, height);
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3.0f);
        canvas.drawRoundRect(rect, mid, mid, strokePaint);

        fillPaint.setColor(Color.parseColor("#FFC475"));
        fillPaint.setStyle(Paint.Style.FILL);
        rect.set(padding, padding, width - padding, height - padding);
        canvas.drawRoundRect(rect, mid, mid, fillPaint);

        // With no progress only the outline and track are drawn.
        if (progress == 0.f) return;
        // The fill top is measured down from the track top. With height 100 and padding 3 the
        // track is 94 px tall, so progress 0.5 puts the top at 3 + 94 × 0.5 = 50 and the fill
        // spans 50 to 97.
        float topFillY = padding + (height - 2 * padding) * (1 - progress);
        float bottomFillY = height - padding;
        rect.set(padding, topFillY, width - padding, bottomFillY);
        // The gradient runs from the fill's bottom edge to its top edge, so mint sits at the
        // bottom and red at the top of the current fill rather than of the whole track. CLAMP
        // holds the end colors beyond that range.
        Shader shader = new LinearGradient(padding, bottomFillY, padding, topFillY,
                getGradientColors(progress), getGradientPositions(progress), Shader.TileMode.CLAMP);

        fillPaint.setShader(shader);
        canvas.drawRoundRect(rect, mid, mid, fillPaint);
        // Clears the shader so the next onDraw paints the track in its solid color rather than
        // with this gradient.
        fillPaint.setShader(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Caches the size for onDraw, which reads these fields rather than querying the view.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void setProgress(float progress) {
        this.progress = progress < 0 ? 0 : progress;
        this.progress = this.progress > 1f ? 1f : this.progress;
        // postInvalidate allows progress updates from threads other than the UI thread.
        postInvalidate();
    }
}
