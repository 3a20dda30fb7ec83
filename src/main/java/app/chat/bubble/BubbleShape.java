/*
 * Builds and fills a white chat-bubble outline: a rounded rectangle with a small triangular tail
 * rising from its top edge, drawn with a soft shadow. onResize rebuilds the shared Path from the
 * new bounds, and draw only replays that Path, so nothing appears until the shape has been resized
 * at least once. Both steps inset the bubble by shadowRadius on every side so the shadow stays
 * inside the shape's bounds.
 */
package app.chat.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

import com.elnetro.utils.DensityUtils;

/**
 * Drawable shape for creating custom chat bubbles.
 */
public class BubbleShape extends Shape {
    /**
     * Bubble size without the shadow margins, recomputed on each resize.
     */
    private int height;
    private int width;

    private final int shadowRadius;
    private final int tailOffset;
    private final int tailWidth;
    private final int tailHeight;
    private final int cornerRadius;

    private final Path path;
    private final RectF arcBounds;
    private final Paint paint;

    public BubbleShape(Context context, int shadowRadius, int tailOffset) {
        this.shadowRadius = shadowRadius;
        this.tailOffset = tailOffset;

        // Tail and corner sizes come from DensityUtils.dpToPx with fixed values of 10, 5 and 15,
        // not from constructor arguments.
        tailWidth = DensityUtils.dpToPx(context, 10.0F);
        tailHeight = DensityUtils.dpToPx(context, 5.0F);
        cornerRadius = DensityUtils.dpToPx(context, 15.0F);

        // reuse objects
        path = new Path();
        arcBounds = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The shadow has no offset, so it spreads shadowRadius on all sides, which is why onResize
        // shrinks the body by twice that amount.
        paint.setShadowLayer(shadowRadius, 0, 0, Color.parseColor("#33111111"));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Fills with this shape's own paint, not the one passed in, and shifts by shadowRadius so
        // the path's origin sits inside the shadow margin.
        canvas.save();
        canvas.translate(shadowRadius, shadowRadius);
        canvas.drawPath(path, this.paint);
        canvas.restore();
    }

    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);

        this.width = (int) (width - (shadowRadius * 2));
        this.height = (int) (height - (shadowRadius * 2));

        // 角の半径を除いた横幅の半分の長さでテールの位置を決める
        final int lineWidth = (this.width - tailWidth - cornerRadius - cornerRadius) / 2 + tailOffset;

        path.reset();

        // The body's top edge sits at tailHeight, leaving room above it for the tail tip at y = 0.
        // Each arc ends where the next line begins, so the path stays one closed outline.
        path.moveTo(0, tailHeight + cornerRadius);
        arcBounds.set(0, tailHeight, cornerRadius * 2, tailHeight + cornerRadius * 2);
        path.arcTo(arcBounds, 180, 90);

        path.rLineTo(lineWidth, 0);
        path.lineTo(lineWidth + cornerRadius + tailWidth / 2, 0);
        path.lineTo(lineWidth + cornerRadius + tailWidth, tailHeight);

        path.lineTo(this.width - cornerRadius, tailHeight);
        arcBounds.set(this.width - cornerRadius * 2, tailHeight, this.width, tailHeight + cornerRadius * 2);
        path.arcTo(arcBounds, 270, 90);

        path.lineTo(this.width, this.height - cornerRadius);
        arcBounds.set(this.width - cornerRadius * 2, this.height - cornerRadius * 2, this.width, this.height);
        path.arcTo(arcBounds, 0, 90);

        path.lineTo(cornerRadius, this.height);
        arcBounds.set(0, this.height - cornerRadius * 2, cornerRadius * 2, this.height);
        path.arcTo(arcBounds, 90, 90);

        path.close();
    }
}
