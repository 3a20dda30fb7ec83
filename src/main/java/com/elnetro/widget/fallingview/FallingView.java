package com.elnetro.widget.fallingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Pictures falling down over the view (the room's gift rain): {@link #createFlake(Bitmap)} makes
 * a kind of flake from a picture, {@link #addFlakes(Flake, int)} lets that many copies fall from
 * random places above the top, each at its own speed, drifting and turning; a flake that leaves
 * the bottom starts again above the top. {@link #stopFalling()} removes them all.
 */
public class FallingView extends View {

    /**
     * A kind of falling picture.
     */
    public static class Flake {
        final Bitmap bitmap;

        Flake(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** One falling copy of a flake. */
    private static final class Drop {
        final Flake flake;
        float x;
        float y;
        float speed;      // px per second
        float drift;      // px per second, sideways
        float angle;
        float spin;       // degrees per second
        float scale;

        Drop(Flake flake) {
            this.flake = flake;
        }
    }

    private final List<Drop> drops = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private long lastFrameTime;

    public FallingView(Context context) {
        super(context);
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Flake createFlake(Bitmap bitmap) {
        return new Flake(bitmap);
    }

    /**
     * Lets count copies of the flake fall.
     */
    public void addFlakes(Flake flake, int count) {
        for (int i = 0; i < count; i++) {
            Drop drop = new Drop(flake);
            place(drop, true);
            drops.add(drop);
        }
        lastFrameTime = SystemClock.uptimeMillis();
        invalidate();
    }

    /**
     * Removes every falling picture.
     */
    public void stopFalling() {
        drops.clear();
        invalidate();
    }

    /**
     * Puts a drop above the top at a random place; the first time it may start anywhere up to a
     * screen height above, so the copies do not arrive together.
     */
    private void place(Drop drop, boolean first) {
        float density = getResources().getDisplayMetrics().density;
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        drop.scale = 0.5f + random.nextFloat() * 0.5f;
        drop.x = random.nextFloat() * width;
        float pictureHeight = drop.flake.bitmap.getHeight() * drop.scale;
        drop.y = -pictureHeight - (first ? random.nextFloat() * height : 0);
        drop.speed = (100 + random.nextFloat() * 150) * density;
        drop.drift = (random.nextFloat() - 0.5f) * 40 * density;
        drop.angle = random.nextFloat() * 360;
        drop.spin = (random.nextFloat() - 0.5f) * 90;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drops.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float seconds = Math.min((now - lastFrameTime) / 1000f, 0.1f);
        lastFrameTime = now;
        for (Drop drop : drops) {
            drop.y += drop.speed * seconds;
            drop.x += drop.drift * seconds;
            drop.angle += drop.spin * seconds;
            if (drop.y > getHeight()) {
                place(drop, false);
            }
            Bitmap bitmap = drop.flake.bitmap;
            matrix.reset();
            matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            matrix.postRotate(drop.angle);
            matrix.postScale(drop.scale, drop.scale);
            matrix.postTranslate(drop.x, drop.y);
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        postInvalidateOnAnimation();
    }
}
