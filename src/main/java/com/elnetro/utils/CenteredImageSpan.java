/*
 * Image span that draws its drawable vertically centred in the line and, when measured, widens the
 * line's font metrics so the line height fits the image around the text's centre.
 */
package com.elnetro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 让图片 (ImageSpan) 在文本中垂直居中的自定义 Span
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // 计算 y 轴偏移量（让图片垂直居中）
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;

        // transY puts the drawable midway between the line top and bottom. For example, top 0,
        // bottom 40 and a drawable bottom bound of 20 give (40 - 20) / 2 + 0 = 10.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            // 设置文本行高以适应图片
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = fontHeight / 2;
            int drCenterY = drHeight / 2;
            // Example: font height 40 and drawable height 60 give centerY 20 and drCenterY 30, so
            // top is -40 and bottom is 20, a 60-pixel span.
            int top = -(drCenterY + centerY / 2);
            int bottom = drCenterY - centerY / 2;

            fm.ascent = fm.top = top;
            fm.descent = fm.bottom = bottom;
        }
        return rect.right;
    }
}
