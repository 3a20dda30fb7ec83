/*
 * A WebView that clips everything it draws to a rectangle with per-corner radii set through
 * setRadius, over a rounded white drawable resource used as its background. Each draw rebuilds the
 * clip path around the visible area and wraps the WebView's own drawing in save and restore so the
 * clip does not spread to later drawing on the same canvas.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.elnetro.R;

public class RoundWebView extends WebView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * x/y radius pairs in the order Path uses: top-left, top-right, bottom-right, bottom-left. All
     * are zero until setRadius is called, giving a square-cornered clip.
     */
    private final float[] radii = new float[8];

    public RoundWebView(Context context) {
        this(context, null);
    }


    public RoundWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setBackground(getResources().getDrawable(R.drawable.bg_round_top_15_white));
    }


    private Path buildClipPath() {
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        return clipPath;
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topLeft;
        radii[2] = topRight;
        radii[3] = topRight;
        radii[4] = bottomRight;
        radii[5] = bottomRight;
        radii[6] = bottomLeft;
        radii[7] = bottomLeft;
        // Redraws so the new corners take effect.
        invalidate();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        // The canvas in draw uses content coordinates, so the visible area starts at the scroll
        // offset; without adding it the rounded corners would scroll away with the page.
        rect.set(scrollX, scrollY
            , scrollX + getWidth()
            , scrollY + getHeight());

        canvas.save();
        canvas.clipPath(buildClipPath());
        super.draw(canvas);
        canvas.restore();
    }
}
