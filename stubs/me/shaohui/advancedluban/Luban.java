// Stand-in for AdvancedLuban's Luban (me.shaohui.advancedluban): compresses an image file with Bitmap.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Compresses one image into a JPEG: the picture is scaled down (by powers of two) until its long
 * side fits the gear's limit and written at the gear's quality into the cache folder.
 * {@link #FIRST_GEAR} gives the smallest files; {@link #THIRD_GEAR} (the default) keeps more detail.
 */
public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private final File source;
    private File cacheDir;
    private int gear = THIRD_GEAR;

    private Luban(Context context, File source) {
        this.source = source;
        this.cacheDir = new File(context.getCacheDir(), "luban_disk_cache");
    }

    /** Starts a compression of {@code file}. */
    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /** Sets the gear: {@link #FIRST_GEAR} or {@link #THIRD_GEAR}. */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /** Sets the folder the compressed file is written to. */
    public Luban setCacheDir(File dir) {
        this.cacheDir = dir;
        return this;
    }

    /**
     * The compression as an Observable: it runs on an io thread and delivers the list of
     * compressed files (here one) on the main thread, or the error.
     */
    public Observable<List<File>> asListObservable() {
        return Observable.fromCallable(new Callable<List<File>>() {
            @Override
            public List<File> call() throws IOException {
                return Collections.singletonList(compress());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private File compress() throws IOException {
        int maxSide = gear == FIRST_GEAR ? 720 : 1280;
        int quality = gear == FIRST_GEAR ? 60 : 75;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > maxSide) {
            float scale = maxSide / (float) longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        File target = new File(cacheDir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
