/*
 * Records an ImageView's view, content, drawable and overlay rectangles, its pivot, scale,
 * rotation and scale type at one moment. The constructor copies each rectangle and point into the
 * snapshot's own instances with set, so later changes to the caller's objects leave the snapshot
 * unchanged. Fields are package-private for same-package gesture code.
 */
package com.elnetro.gesture;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageSnapshot {

    RectF viewBounds = new RectF();
    RectF contentBounds = new RectF();
    RectF drawableBounds = new RectF();
    RectF overlayBounds = new RectF();
    PointF pivot = new PointF();
    float scale;
    ImageView.ScaleType scaleType;
    float rotation;

    public ImageSnapshot(RectF viewBounds,
                         RectF contentBounds,
                         RectF drawableBounds,
                         RectF overlayBounds,
                         PointF pivot,
                         float scale,
                         float rotation,
                         ImageView.ScaleType scaleType)
    {
        this.viewBounds.set(viewBounds);
        this.contentBounds.set(contentBounds);
        this.drawableBounds.set(drawableBounds);
        this.scale = scale;
        this.scaleType = scaleType;
        this.rotation = rotation;
        this.overlayBounds.set(overlayBounds);
        this.pivot.set(pivot);
    }
}
