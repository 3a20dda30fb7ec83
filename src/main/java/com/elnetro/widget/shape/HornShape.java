package com.elnetro.widget.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * A "horn": one corner of the rectangle filled up to a concave quarter circle, the piece that
 * joins a rounded tab or card to what lies beside it. The gravity names the filled corner; the
 * arc's center is the opposite corner and its radius the shorter side. START and END are left and
 * right, swapped in a right-to-left locale.
 */
public class HornShape extends Shape {

    public enum Gravity {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP_START, TOP_END, BOTTOM_START, BOTTOM_END
    }

    private final Gravity gravity;
    private final int color;
    private final Path path = new Path();

    public HornShape(Gravity gravity, int color) {
        this.gravity = gravity;
        this.color = color;
    }

    @Override
    protected void onResize(float width, float height) {
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        boolean top;
        boolean left;
        switch (gravity) {
            case TOP_LEFT: top = true; left = true; break;
            case TOP_RIGHT: top = true; left = false; break;
            case BOTTOM_LEFT: top = false; left = true; break;
            case BOTTOM_RIGHT: top = false; left = false; break;
            case TOP_START: top = true; left = !rtl; break;
            case TOP_END: top = true; left = rtl; break;
            case BOTTOM_START: top = false; left = !rtl; break;
            default: top = false; left = rtl; break;
        }
        float radius = Math.min(width, height);
        // The arc is centered on the corner opposite the filled one.
        float cx = left ? width : 0;
        float cy = top ? height : 0;
        float cornerX = left ? 0 : width;
        float cornerY = top ? 0 : height;
        path.reset();
        path.moveTo(cornerX, cornerY);
        // Along the filled corner's horizontal edge to where the arc starts.
        path.lineTo(cx, cornerY);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float startAngle = top ? 270f : 90f;
        float sweep = (top == left) ? -90f : 90f;
        path.arcTo(oval, startAngle, sweep);
        // From where the arc ends, along the far edge back to the filled corner's vertical side,
        // which close then follows to the start.
        path.lineTo(cornerX, cy);
        path.close();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
}
