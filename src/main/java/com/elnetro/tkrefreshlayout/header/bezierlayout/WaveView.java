/*
 * Fills a shape in one fixed color from the view's top down to a curved lower edge. The straight
 * sides run down to two thirds of the height and are joined by a quadratic curve. Its control
 * point lies below the view, so the curve bows down past that base line.
 */
package com.elnetro.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the bezier header: a filled area whose lower edge bows down into a curve, the
 * curve taking the lower third of the view.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FE5A7A"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int waveHeight = getHeight() / 3;
        int base = getHeight() - waveHeight;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, base);
        // With a 300 px height, waveHeight is 100 and base is 200. The control point at y 400
        // pulls the curve's lowest point, at mid-width, to y 300, which is the view's bottom.
        path.quadTo(width / 2f, getHeight() + waveHeight, width, base);
        path.lineTo(width, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
}
