/*
 * Draws seven white dots with a 4 dp radius in a row through the view's center, spaced 16 dp apart
 * center to center. Nothing changes between draws.
 */
package com.elnetro.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of seven white dots across the middle of the view.
 */
public class RoundDotView extends View {

    private static final int DOT_COUNT = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    public RoundDotView(Context context) {
        this(context, null);
    }

    public RoundDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        dotRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float gap = dotRadius * 4;
        for (int i = 0; i < DOT_COUNT; i++) {
            // DOT_COUNT / 2 is integer division and gives 3, so i - 3 runs from -3 to 3 and the
            // middle dot sits on the center. With a 4 px radius the gap is 16 px, placing the dots
            // from centerX - 48 to centerX + 48.
            float x = centerX + (i - DOT_COUNT / 2) * gap;
            canvas.drawCircle(x, centerY, dotRadius, paint);
        }
    }
}
