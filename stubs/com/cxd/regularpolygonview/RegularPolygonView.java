// Stand-in for the RegularPolygonView library (com.cxd.regularpolygonview): an ImageView that shows its picture inside a regular polygon.
package com.cxd.regularpolygonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Clips its image to a regular hexagon standing on a flat side, centered and as large as the view
 * allows.
 */
public class RegularPolygonView extends ImageView {

    private static final int SIDES = 6;

    private final Path clip = new Path();

    public RegularPolygonView(Context context) {
        super(context);
    }

    public RegularPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegularPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        float cx = w / 2f;
        float cy = h / 2f;
        float radius = Math.min(w, h) / 2f;
        for (int i = 0; i < SIDES; i++) {
            double angle = Math.PI * 2 * i / SIDES;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                clip.moveTo(x, y);
            } else {
                clip.lineTo(x, y);
            }
        }
        clip.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (!clip.isEmpty()) {
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
