// Stand-in for the fuzzy background library's Fuzzy_Background (com.qzs.android.fuzzybackgroundlibrary): blurs a bitmap.
package com.qzs.android.fuzzybackgroundlibrary;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: {@code with(context).bitmap(bitmap).radius(radius).blur()}
 * gives a blurred copy (three box-blur passes of the radius, close to a Gaussian blur).
 */
public final class Fuzzy_Background {

    private Bitmap source;
    private int radius = 10;

    private Fuzzy_Background() {
    }

    /** Starts a blur. */
    public static Fuzzy_Background with(Context context) {
        return new Fuzzy_Background();
    }

    /** The bitmap to blur. */
    public Fuzzy_Background bitmap(Bitmap bitmap) {
        this.source = bitmap;
        return this;
    }

    /** The blur radius in pixels. */
    public Fuzzy_Background radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** The blurred copy. */
    public Bitmap blur() {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            box(pixels, buffer, w, h, r, true);
            box(buffer, pixels, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box blur along rows (or columns) from {@code in} into {@code out}. */
    private static void box(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, Math.min(Math.max(i, 0), length - 1), w, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int leaving = in[index(line, Math.max(i - r, 0), w, horizontal)];
                int entering = in[index(line, Math.min(i + r + 1, length - 1), w, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
