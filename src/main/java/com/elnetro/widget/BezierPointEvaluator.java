/*
 * Interpolates a Point along a quadratic Bezier curve for property animations: evaluate weights
 * start, the fixed control point and end by (1-t)², 2t(1-t) and t².
 */
package com.elnetro.widget;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BezierPointEvaluator implements TypeEvaluator<Point> {
    private final Point controlPoint;

    public BezierPointEvaluator(Point controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {

        // The int cast truncates toward zero; e.g. t=0.5 with start.x 0, control.x 100 and end.x 0
        // gives 0.25·0 + 0.5·100 + 0.25·0 = 50.
        int x = (int) ((1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x + t * t * endValue.x);
        int y = (int) ((1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y + t * t * endValue.y);

        return new Point(x, y);
    }

}
