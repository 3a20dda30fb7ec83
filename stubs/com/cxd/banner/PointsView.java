// Stand-in for the cxd banner library's PointsView (com.cxd.banner): the row of page dots.
package com.cxd.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws {@link BannerOptions#count} dots in a row and highlights the selected one.
 */
public class PointsView extends View {

    private final BannerOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;

    public PointsView(Context context, BannerOptions options) {
        super(context);
        this.options = options;
    }

    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    private int cell() {
        return Math.max(options.selectedSize, options.normalSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = options.count;
        int width = count <= 0 ? 0 : count * cell() + (count - 1) * options.spacing;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(cell(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        for (int i = 0; i < options.count; i++) {
            boolean isSelected = i == selected;
            float radius = (isSelected ? options.selectedSize : options.normalSize) / 2f;
            paint.setColor(isSelected ? options.selectedColor : options.normalColor);
            boolean ring = !isSelected && options.strokeWidth > 0;
            paint.setStyle(ring ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(options.strokeWidth);
            float cx = i * (cell + options.spacing) + cell / 2f;
            canvas.drawCircle(cx, cell / 2f, ring ? radius - options.strokeWidth / 2f : radius, paint);
        }
    }
}
