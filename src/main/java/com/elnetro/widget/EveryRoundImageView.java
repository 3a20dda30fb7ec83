/*
 * Clips an image view to a rounded rectangle whose four corner radii are set separately, before
 * the normal image drawing runs.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EveryRoundImageView extends AppCompatImageView{
    public EveryRoundImageView(Context context) {
        super(context);
    }

    public EveryRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EveryRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Holds x and y radius pairs for the corners in the order Path.addRoundRect reads them:
     * top-left, top-right, bottom-right, bottom-left.
     */
    private final float radii[] = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * 设置四个圆角的半径. 0左上, 1右上, 2右下, 3左下
     */
    public void setRadius(float leftTop, float rightTop, float rightBottom, float leftBottom){
        // Each corner gets equal x and y radii, so the corners are circular arcs.
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // The clip must come before super.onDraw so the image drawn afterwards is cut to the
        // rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
