/*
 * Draws a white rounded-corner panel with a circular bump rising from the middle of its top edge,
 * as the background of a LinearLayout, with a soft shadow around it. The constructor wraps a
 * BubbleShape in a ShapeDrawable and sets it as the background. ShapeDrawable resizes the shape to
 * its bounds, which rebuilds the outline path in onResize. draw then fills that cached path, so
 * the path is empty until the first resize.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.elnetro.utils.DensityUtils;

public class IncomeTopLinearLayout extends LinearLayout {

    public IncomeTopLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Software layering is needed because hardware-accelerated drawing on older Android
        // versions ignores a shadow layer on paths, which would leave the panel with no shadow.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ShapeDrawable drawable = new ShapeDrawable(new BubbleShape(context));
        setBackground(drawable);
    }

    public class BubbleShape extends Shape {
        private final int shadowRadius;
        private final int cornerRadius;
        private final int notchHeight;
        private final int notchRadius;
        private final Path path;
        private final RectF bounds;
        private final Paint paint;
        private final Context context;
        private int width;
        private int height;

        public BubbleShape(Context context) {
            this.context = context;
            // Every edge of the outline is inset by shadowRadius, so the blurred shadow, which
            // spreads evenly with zero offsets, still fits inside the drawable's bounds.
            this.shadowRadius = DensityUtils.dpToPx(context, 12.5f);
            this.cornerRadius = DensityUtils.dpToPx(context, 15f);
            this.notchHeight = DensityUtils.dpToPx(context, 26f);
            this.notchRadius = DensityUtils.dpToPx(context, 40f);
            this.path = new Path();
            this.bounds = new RectF();
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(Color.WHITE);
            this.paint.setShadowLayer(shadowRadius, 0f, 0f, Color.parseColor("#11111111"));
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // Fills with this shape's own paint and ignores the paint argument, so settings made
            // on the ShapeDrawable's paint have no effect.
            canvas.drawPath(path, this.paint);
        }

        @Override
        protected void onResize(float dw, float dh) {
            super.onResize(dw, dh);
            this.width = (int) dw;
            this.height = (int) dh;

            // The line ends where the bump arc starts: at 200.5 degrees on a 40dp circle, x =
            // centre - 40 * 0.937 ≈ centre - 37.5dp and y = top + 40 - 40 * 0.35 ≈ top + 26dp,
            // which is notchHeight.
            final int arrowIndentIn = DensityUtils.dpToPx(context, 37.5f);

            path.reset();
            // The outline runs clockwise from the left edge, just below the top-left corner, and
            // each arcTo joins its arc to the current point with a straight line.
            path.moveTo(shadowRadius, shadowRadius + notchHeight + cornerRadius);
            bounds.set(shadowRadius, shadowRadius + notchHeight, shadowRadius + cornerRadius * 2, shadowRadius + notchHeight + cornerRadius * 2);
            path.arcTo(bounds, 180, 90);

            path.lineTo(width / 2 - arrowIndentIn, shadowRadius + notchHeight);
            bounds.set(width / 2 - notchRadius, shadowRadius, width / 2 + notchRadius, shadowRadius + notchRadius * 2);
            // The sweep from 200.5 to 339.5 degrees is symmetric about 270, so the bump peaks at y
            // = shadowRadius in the centre and drops back to the top edge at width / 2 + 37.5dp.
            path.arcTo(bounds, 200.5f, 139);

            path.lineTo(width - shadowRadius - cornerRadius, shadowRadius + notchHeight);
            bounds.set(width - shadowRadius - cornerRadius * 2, shadowRadius + notchHeight, width - shadowRadius, shadowRadius + notchHeight + cornerRadius * 2);
            path.arcTo(bounds, 270, 90);

            path.lineTo(width - shadowRadius, height - shadowRadius - cornerRadius);
            bounds.set(width - shadowRadius - cornerRadius * 2, height - shadowRadius - cornerRadius * 2, width - shadowRadius, height - shadowRadius);
            path.arcTo(bounds, 0, 90);

            path.lineTo(shadowRadius + cornerRadius, height - shadowRadius);
            bounds.set(shadowRadius, height - shadowRadius - cornerRadius * 2, shadowRadius + cornerRadius * 2, height - shadowRadius);
            path.arcTo(bounds, 90, 90);

            // Closing the path draws the left edge back up to the start point.
            path.close();
        }
    }
}
