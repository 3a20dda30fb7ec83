/*
 * A FrameLayout whose background is a vertical gradient filling a shape with rounded top corners.
 * The shape can also have a notch cut out, leaving a band notchSize thick along the left, top and
 * right edges with rounded inner corners. setArgs stores the geometry and colours in fields that
 * the inner shape reads each time it draws, then installs that shape as the background, so the
 * shape has useful values only after setArgs runs. onLayout records the measured size, which
 * onDraw uses to clip the layout's own drawing to the same rounded-top rectangle.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FilletFrameLayout extends FrameLayout {

    private int cornerRadius;

    private int height;
    private int width;

    private int notchRadius;
    private int notchSize;
    private int[] gradientColors;

    private boolean hasNotch;

    public FilletFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Path path = new Path();
        RectF rect = new RectF(0, 0, width, height);

        // The eight values are x and y radii for top-left, top-right, bottom-right and
        // bottom-left, in that order, so only the two top corners are rounded and the bottom edge
        // stays square.
        float[] radii = new float[8];
        radii[0] = cornerRadius;
        radii[1] = cornerRadius;
        radii[2] = cornerRadius;
        radii[3] = cornerRadius;
        radii[4] = 0;
        radii[5] = 0;
        radii[6] = 0;
        radii[7] = 0;

        path.addRoundRect(rect, radii, Path.Direction.CW);

        canvas.clipPath(path);

        super.onDraw(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void setArgs(int cornerRadius, int notchRadius, int notchSize, int[] gradientColors, boolean hasNotch) {
        this.cornerRadius = cornerRadius;
        this.notchRadius = notchRadius;
        this.notchSize = notchSize;
        this.gradientColors = gradientColors;
        this.hasNotch = hasNotch;

        // A new ShapeDrawable is built on every call. FilletShape is an inner class, so it reads
        // the outer cornerRadius, notch fields and gradientColors at draw time, not at
        // construction.
        setBackground(new ShapeDrawable(new FilletShape()));
    }

    class FilletShape extends Shape {
        private int width;
        private int height;

        @Override
        public void draw(Canvas canvas, Paint paint) {

            Path path = new Path();

            // The outline starts bottom-left and runs clockwise up the left side, around both top
            // corners and down to bottom-right; close() later joins it back to the start along the
            // bottom.
            path.moveTo(0, height);

            path.lineTo(0, cornerRadius);
            path.arcTo(new RectF(0, 0, cornerRadius * 2, cornerRadius * 2), 180.0f, 90.0f);

            path.lineTo(width - cornerRadius, 0);
            path.arcTo(new RectF(width - cornerRadius * 2, 0, width, cornerRadius * 2), 270.0f, 90.0f);

            path.lineTo(width, height);


            // With a notch, the path runs back along the bottom to width - notchSize and then
            // traces the inner edge counter-clockwise, so the filled area is a band notchSize
            // thick. For example, width 200, notchSize 10 and notchRadius 8 give inner corner arcs
            // centred at (182, 18) and (18, 18).
            if (hasNotch) {
                path.lineTo(width - notchSize, height);

                path.lineTo(width - notchSize, notchSize + notchRadius);
                path.arcTo(new RectF(width - notchRadius * 2 - notchSize, notchSize, width - notchSize, notchSize + notchRadius * 2), 0, -90.0f);

                path.lineTo(notchSize + notchRadius, notchSize);
                path.arcTo(new RectF(notchSize, notchSize, (notchSize + notchRadius * 2), (notchSize + notchRadius * 2)), 270, -90.0f);

                path.lineTo(notchSize, height);

            }

            path.close();


            // With null positions the colours are spread evenly from y 0 to y height. The
            // gradient's x is constant, so colour varies only vertically.
            LinearGradient linearGradient = new LinearGradient(width / 2, 0, width / 2, height, gradientColors, null, Shader.TileMode.REPEAT);

            paint.setAntiAlias(true);
            paint.setShader(linearGradient);

            canvas.drawPath(path, paint);
        }

        @Override
        protected void onResize(float width, float height) {
            super.onResize(width, height);
            // These read the enclosing layout's measured size, not the width and height passed in.
            this.width = getMeasuredWidth();
            this.height = getMeasuredHeight();
        }
    }


}
