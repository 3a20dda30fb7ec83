/*
 * Clips an image view to a centred hexagon, with corners at the top and bottom, whose radius is
 * half the view width. onLayout records the size and drops the cached path, and onDraw clips the
 * canvas to that path before the image is drawn.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *
 * 类描述：六边形图片
 */

public class HexagonView extends AppCompatImageView {
    private int width;
    private int height;
    private int radius;
    //公共的path


    Path path = null;

    /**
     * Built on demand and cached until the next layout, so it uses the size from the latest
     * layout.
     */
    private Path getPath(){

        if(path == null){
            path = new Path();
            int offsetRadius = radius / 2;
            // Half the hexagon's width; e.g. width 100 gives radius 50, length 43 and offsetRadius
            // 25.
            int length = (int) (radius * Math.sqrt(3) / 2);
            path.moveTo(width / 2, height / 2);
            // Moves from the centre up to the top corner, then the edges trace the six corners.
            path.rMoveTo(0, -radius);
            path.rLineTo(-length, offsetRadius);
            path.rLineTo(0, radius);
            path.rLineTo(length, offsetRadius);
            path.rLineTo(length, -offsetRadius);
            path.rLineTo(0, -radius);
            path.close();

        }
        return path;
    }

    public HexagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    //使用getPath画布(切图)


    @Override
    protected void onDraw(Canvas canvas) {
        //使用六边形切图getPath
        canvas.clipPath(getPath());

        //都往画布里面画图
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        radius= width / 2;
        // Forces getPath to rebuild with the new size.
        path = null;
    }


}
