package com.elnetro.widget.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose background is a blurred copy of whatever the window shows behind it (a picture
 * behind a chat or profile header). The copy is taken when the layout draws, so a caller that
 * changed the picture calls {@link #invalidate()} to blur the new one. Its children draw sharp on
 * top.
 */
public class BlurLayout extends FrameLayout {

    /** The copy is taken at an eighth of the size, which also softens it. */
    private static final int DOWNSCALE = 8;
    private static final int BLUR_RADIUS = 4;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];
    private boolean capturing;

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is being copied for the blur, this layout leaves itself out.
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap blurred = captureBehind();
        if (blurred != null) {
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, destination, paint);
        }
        super.onDraw(canvas);
    }

    /**
     * Draws the window's root view, without this layout, into a small bitmap covering this
     * layout's area, and blurs it.
     */
    private Bitmap captureBehind() {
        View root = getRootView();
        int width = getWidth() / DOWNSCALE;
        int height = getHeight() / DOWNSCALE;
        if (root == null || root == this || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        boxBlur(bitmap, BLUR_RADIUS);
        return bitmap;
    }

    /**
     * Two passes of a box blur, each averaging every pixel with its neighbours within the
     * radius, first along rows and then along columns.
     */
    static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            blurLine(pixels, out, w, h, radius, true);
            blurLine(out, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                int value = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = value;
                } else {
                    out[i * w + line] = value;
                }
            }
        }
    }
}
