package app.chat.bubble;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * A white rounded rectangle with a soft grey shadow around it, for card backgrounds. The
 * rectangle is inset by the elevation on every side so the shadow falls inside the bounds; the
 * view using it pads its content by the same amount. The shadow layer only draws in a software
 * layer.
 */
public class ShadowShape extends Shape {

    private final int cornerRadius;
    private final int elevation;
    private final RectF rect = new RectF();
    private final Paint paint;

    /**
     * @param cornerRadius the rectangle's corner radius in px
     * @param elevation    the shadow's blur radius and the inset on every side, in px
     */
    public ShadowShape(int cornerRadius, int elevation) {
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(elevation, 0, 0, Color.parseColor("#33111111"));
    }

    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);
        rect.set(elevation, elevation, width - elevation, height - elevation);
    }

    /**
     * The paint argument is ignored; the shape always draws with its own white paint and shadow.
     */
    @Override
    public void draw(Canvas canvas, Paint ignored) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
