/*
 * Wraps Glide so the app can load images from URLs, files, resource ids and storage object keys
 * using a few preset option sets, and adds three bitmap transformations and a download-progress
 * helper. Each public load method starts a request with Glide.with(context) and applies a
 * RequestOptions preset, taken from a static factory or from one of the singleton's option fields.
 * The result goes either into an ImageView or into a SimpleTarget that forwards to a
 * BitmapCallback or DrawableCallback. Object-key methods first turn the key into a sized URL
 * through COSClient and then hand it to a simpler loader. getInstance creates the shared
 * main-thread Handler, and ProgressRequest posts its updates through it. Most load methods catch
 * any exception thrown while building the request and only print its stack trace.
 */
package com.elnetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.progress.LoadStatusListener;
import com.elnetro.progress.ProgressListener;
import com.elnetro.progress.ProgressManager;
import com.elnetro.service.cos.COSClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 图片加载封装类
 *
 */
public class ImageLoader {
    /**
     * Single shared instance, created lazily by getInstance; the constructor is private, so
     * getInstance is the only way to obtain one.
     */
    private static ImageLoader instance;
    /**
     * Builds the per-instance option sets once, all at normal priority. circleSizeOptions also
     * asks Glide for a 230 by 230 result and applies CircleSizeTransform, so bitmaps loaded with
     * it come back as circles scaled to that size.
     */
    private ImageLoader() {
        baseOptions = new RequestOptions()
                .priority(Priority.NORMAL);
        placeholderOptions = new RequestOptions()
                .priority(Priority.NORMAL);
        priorityOptions = new RequestOptions()
                .priority(Priority.NORMAL);
        secondaryOptions = new RequestOptions()
                .priority(Priority.NORMAL);
        circleSizeOptions = new RequestOptions()
                .override(230,230)
                .transform(new CircleSizeTransform(Sheng.getInstance()))
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Static preset with normal priority and automatic disk caching; roundedOptions chains its
     * settings onto this same object rather than starting from a new one.
     */
    public static RequestOptions defaultOptions = new RequestOptions()
                                .priority(Priority.NORMAL)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    /**
     * Returns a new option set on every call, with R.drawable.trancolor shown while loading and
     * R.drawable.icon_default_room2 shown when the load fails.
     */
    public static RequestOptions defaultPlaceholderOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.trancolor)
                .error(R.drawable.icon_default_room2)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Handler on the main looper, assigned the first time getInstance runs; ProgressRequest posts
     * its status calls through it so they reach listeners on the UI thread.
     */
    private static Handler mainHandler;
    /**
     * Option sets held by the singleton; the load methods that use them call placeholder(...) on
     * the stored object just before applying it to a request.
     */
    private final RequestOptions baseOptions;
    private final RequestOptions placeholderOptions;
    private final RequestOptions priorityOptions;
    private final RequestOptions secondaryOptions;
    private final RequestOptions circleSizeOptions;


    /**
     * Adds the error drawable and a CircleTransform to defaultOptions, so results are
     * centre-cropped to a square and drawn as a circle whose diameter is the source's shorter
     * side.
     */
    public static RequestOptions roundedOptions(Context context, @DrawableRes int error) {
        return defaultOptions
                .error(error)
                .transform(new CircleTransform(context));
    }

    /**
     * Stretches origin to exactly newWidth by newHeight without keeping the aspect ratio, then
     * recycles origin, so callers must not use the passed bitmap afterwards. For a 100 by 50
     * source and a 230 by 230 target the scale factors are 2.3 and 4.6. A null origin returns
     * null.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        // The float casts keep the fractional part; with integer division, any shrink such as 230
        // / 460 would give a factor of 0.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float)newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        // The last argument turns on filtering, so the scaled pixels are smoothed rather than
        // picked from the nearest source pixel.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        if (!origin.isRecycled()) {
            origin.recycle();
        }
        return newBM;
    }

    /**
     * Returns new options with an error drawable, CircleTransform on decoded bitmaps, and
     * automatic disk caching; loadGifOrImage uses these for keys without ".gif".
     */
    public static RequestOptions circleOptions(@DrawableRes int error, Context context) {
        return new RequestOptions()
                .error(error)
                .priority(Priority.NORMAL)
                .transform(new CircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Like circleOptions, but the CircleTransform is wrapped in WebpDrawableTransformation and
     * registered only for WebpDrawable results, so each frame of an animated WebP is cropped to a
     * circle. These options give other result types no transformation.
     */
    public static RequestOptions webpErrorOptions(@DrawableRes int error, Context context) {
        return new RequestOptions()
                .error(error)
                .priority(Priority.NORMAL)
                .transform(WebpDrawable.class, new WebpDrawableTransformation(new CircleTransform(context)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Returns new options with only an error drawable, normal priority and automatic disk caching;
     * no placeholder is shown while the load runs.
     */
    public static RequestOptions errorOptions(@DrawableRes int error) {
        return new RequestOptions()
                .error(error)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Creates the main-thread handler and the singleton on first use. The null check on instance
     * is repeated inside a lock on the class, so a thread that waited for the lock does not build
     * a second ImageLoader.
     */
    public static ImageLoader getInstance() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null)
                    instance = new ImageLoader();
            }
        }
        return instance;
    }

    /**
     * Loads a URL with defaultPlaceholderOptions; the object-key loaders that take size parameters
     * call this. An exception while building the request, such as Glide.with on a destroyed
     * activity, is printed and the view keeps its current content.
     */
    private void loadInto(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(defaultPlaceholderOptions())
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads a URL cropped to a circle, with an error drawable but no placeholder.
     */
    public void loadRounded(Context context, String url, @DrawableRes int error, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(roundedOptions(context, error))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses Glide's built-in circleCrop rather than CircleTransform, and the same drawable serves
     * as placeholder and as error image; loadAdaptive calls this for URLs that do not end in
     * ".webp".
     */
    public void loadCircleWithPlaceholder(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(circleCropOptions(context, placeholder))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters are in a different order from loadGifOrImage, with the view before the key,
     * and the placeholder is fixed to R.drawable.trancolor.
     */
    public void loadWithPlaceholder(Context context, int loadSize, ImageView imageView, String objectKey) {
        loadGifOrImage(context, loadSize, objectKey, R.drawable.trancolor, imageView);
    }

    /**
     * Rounds the corners by radius dp, which RoundTransform converts to pixels, and uses
     * DiskCacheStrategy.ALL so both the source data and the transformed result are cached.
     */
    public void loadRoundCorner(Context context, String url, @DrawableRes int error, int radius, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(roundOptionsAllCache(context, error, radius))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a drawable resource id with Glide's defaults and no preset options.
     */
    public void loadResourceSimple(Context context, int resource, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(resource)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the object key into a URL sized width by height through COSClient, then loads it
     * through loadObject with no extra options.
     */
    public void loadCosImage(Context context, int width, int height, String objectKey, ImageView imageView) {
        String url = COSClient.getInstance().pullSizeImagePath(context, objectKey, width, height);
        loadObject(context, url, imageView);
    }

    /**
     * Gender 1 selects the male default head, and any other value, including 0, selects the female
     * one. loadAdaptive then chooses between a circle-cropped still image and a masked animated
     * WebP for the URL.
     */
    public void loadHeadCos(Context context, int loadSize, int gender, ImageView imageView, String objectKey) {
        String url = COSClient.pullSizeImagePath(context, objectKey, loadSize, loadSize);
        loadAdaptive(context, url, gender == 1 ? R.drawable.img_default_head_male : R.drawable.img_default_head_female, imageView);
    }

    /**
     * Wraps filePath in a File; a null path makes the File constructor throw, and the catch below
     * prints that exception.
     */
    public void loadFile(Context context, String filePath, @DrawableRes int placeholder, ImageView imageView) {
        try {
            File file = new File(filePath);
            Glide.with(context)
                    .load(file)
                    .apply(placeholderOptions.placeholder(placeholder))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The placeholder argument goes to errorOptions, so that drawable appears only when the load
     * fails, not while it runs.
     */
    public void loadResourceSized(Context context, int resourceId,
                                  @DrawableRes int placeholder, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(resourceId)
                    .apply(errorOptions(placeholder))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the default head by gender in the same way as loadHeadCos, but loads through
     * loadWithError, so there is no circle crop and no WebP handling.
     */
    public void loadHeadImage(Context context, int loadSize, int gender, ImageView imageView, String objectKey) {
        String url = COSClient.getInstance().pullSizeImagePath(context, objectKey, loadSize, loadSize);
        loadWithError(context, url, gender == 1 ? R.drawable.img_default_head_male : R.drawable.img_default_head_female, imageView);
    }

    /**
     * Loads a URL whose only extra option is an error drawable.
     */
    public void loadWithError(Context context, String url, @DrawableRes int errorPlaceholder, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(errorOptions(errorPlaceholder))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadResourceId(Context context, int resourceId, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(resourceId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the URL with pullSizeImagePathPx instead of pullSizeImagePath, then loads it through
     * loadInto with the default placeholder options.
     */
    public void loadCosPixelsSized(Context context, int widthPixels, int heightPixels, String objectKey, ImageView imageView) {
        String url = COSClient.getInstance().pullSizeImagePathPx(context, objectKey, widthPixels, heightPixels);
        loadInto(context, url,imageView);
    }

    /**
     * Builds a sized URL for the key and loads it through loadInto with the default placeholder
     * options.
     */
    public void loadCosSized(Context context, int width, int height, String objectKey, ImageView imageView) {
        String url = COSClient.getInstance().pullSizeImagePath(context, objectKey, width, height);
        loadInto(context, url, imageView);
    }

    /**
     * Requests a square image of side loadSize and falls back to R.drawable.circle_head_default
     * when the load fails.
     */
    public void loadCosHead(Context context, int loadSize, ImageView imageView, String objectKey) {
        String url = COSClient.getInstance().pullSizeImagePath(context, objectKey, loadSize, loadSize);
        loadWithError(context, url, R.drawable.circle_head_default, imageView);
    }

    /**
     * override makes Glide decode at width by height before RoundTransform rounds the corners; the
     * placeholder also serves as the error image.
     */
    public void loadSized(Context context, String url, @DrawableRes int placeholder, int width, int height, int radius, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(sizedRoundOptions(context, placeholder, width, height, radius))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the URL with pullSizeImagePathPx, then loads it through loadObject with no extra
     * options.
     */
    public void loadCosPixelsAuto(Context context, int widthPixels, int heightPixels, String objectKey, ImageView imageView) {
        String url = COSClient.getInstance().pullSizeImagePathPx(context, objectKey, widthPixels, heightPixels);
        loadObject(context, url, imageView);
    }

    /**
     * Decodes to a Bitmap with circleSizeOptions, so the callback receives a circle scaled to 230
     * by 230. The callback gets onStart when loading begins, then either onResourceReady2 or
     * onError. No view is involved; the bitmap reaches the caller only through the callback.
     */
    public void loadBitmapCallback(Context context, String url, @DrawableRes int placeholder, final BitmapCallback listener) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(circleSizeOptions.placeholder(placeholder))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure unconsumed, so Glide still runs
                            // its normal failure handling on the target after onError.
                            listener.onError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@Nullable Bitmap resource,
                                                       Object model, Target<Bitmap> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap reach the SimpleTarget below, which
                            // is where the callback receives it.
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            listener.onResourceReady2(resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            // super runs first so the target's own start handling happens before
                            // the callback's onStart.
                            super.onLoadStarted(placeholder);
                            listener.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as loadBitmapCallback but uses placeholderOptions, so the bitmap keeps
     * its decoded size and shape with no circle crop.
     */
    public void loadBitmapWithCallback(Context context, String url, @DrawableRes int placeholder, final BitmapCallback callback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(placeholderOptions.placeholder(placeholder))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Bitmap> target, boolean isFirstResource) {
                            callback.onError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@Nullable Bitmap resource,
                                                       Object model, Target<Bitmap> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            callback.onResourceReady2(resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            callback.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a sized URL for the key and loads it through loadWithError, using the drawable only
     * as the error image.
     */
    public void loadCosImageSized(Context context, int width, int height, @DrawableRes int placeholder, ImageView imageView, String objectKey) {
        String url = COSClient.getInstance().pullSizeImagePath(context, objectKey, width, height);
        loadWithError(context, url, placeholder, imageView);
    }

    /**
     * Accepts any model Glide can load, for example a URL string, File, Uri or resource id, and
     * applies Glide's default options.
     */
    public void loadObject(Context context, Object resource, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(resource)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads any model as a Drawable into a SimpleTarget. The callback gets onStart, then either
     * onResourceReady3 or onError; the drawable is never set on a view here.
     */
    public void loadObjectWithCallback(Context context, Object model, @DrawableRes int placeholder, final DrawableCallback callback) {
        try {
            Glide.with(context)
                    .load(model)
                    .apply(placeholderOptions.placeholder(placeholder))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Drawable> target, boolean isFirstResource) {
                            callback.onError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false hands the drawable on to the SimpleTarget, which
                            // calls onResourceReady3.
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            callback.onResourceReady3(resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            callback.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns new options that decode at width by height, round the corners by radius dp, and use
     * the placeholder for both loading and error.
     */
    public static RequestOptions sizedRoundOptions(Context context, @DrawableRes int placeholder, int width, int height, int radius) {
        return new RequestOptions()
                .override(width, height)
                .placeholder(placeholder)
                .error(placeholder)
                .priority(Priority.NORMAL)
                .transform(new RoundTransform(context, radius))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Uses the same callback flow as loadObjectWithCallback, with a resource id as the model.
     */
    public void loadResourceWithCallback(Context context, int resourceId, int placeholderId, final DrawableCallback callback) {
        try {
            Glide.with(context)
                    .load(resourceId)
                    .apply(placeholderOptions.placeholder(placeholderId))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Drawable> target, boolean isFirstResource) {
                            callback.onError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            callback.onResourceReady3(resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            callback.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves like loadBitmapCallback: circleSizeOptions, a circular 230 by 230 bitmap, and the
     * same order of onStart followed by onResourceReady2 or onError.
     */
    public void loadBitmapCallbackSimple(Context context, String url, @DrawableRes int placeholder, final BitmapCallback listener) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(circleSizeOptions.placeholder(placeholder))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Bitmap> target, boolean isFirstResource) {
                            listener.onError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@Nullable Bitmap resource,
                                                       Object model, Target<Bitmap> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            listener.onResourceReady2(resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            listener.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers progress tracking before the request starts, so byte counts that ProgressManager
     * reports during the download reach the listener. onStatusChanged runs on the main thread with
     * a percent, a completion flag and any error. The placeholder drawable is used only as the
     * error image.
     */
    public void loadWithProgress(Context context, String url,
                                 @DrawableRes int placeholder, ImageView imageView, LoadStatusListener listener) {
        try {
            // 绑定Glide加载进度监听
            ProgressRequest request = new ProgressRequest(url, listener);
            // load2 adds a listener that, on success or on failure, sends a final completed
            // notification and unregisters the progress listener.
            request.load2(context, url, errorOptions(placeholder)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the display path from the URL suffix. Non-WebP URLs get a plain circle crop, and
     * WebP URLs are played as a circle-masked frame sequence that hides the view when it finishes.
     */
    public void loadAdaptive(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        // The suffix test is case-sensitive, so a URL ending in ".WEBP" takes this branch. When
        // url fails the isNotEmpty check, neither branch runs and the view is left as it was.
        if (StringUtils2.isNotEmpty(url) && !url.endsWith(".webp")) {
            loadCircleWithPlaceholder(context, url, placeholder, imageView);
        } else if (StringUtils2.isNotEmpty(url) && url.endsWith(".webp")) {
            // The URL is first fetched as a Drawable so the code can check whether Glide decoded
            // it as an animated WebpDrawable.
            loadWithCallback(context, url, placeholder, new DrawableCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResourceReady3(Drawable resource) {
                    // Any other drawable type starts a second, circle-cropped load of the same URL
                    // and makes the view visible.
                    if (!(resource instanceof WebpDrawable)) {
                        loadCircleWithPlaceholder(context, url, placeholder, imageView);
                        imageView.setVisibility(View.VISIBLE);
                        return;
                    }
                    WebpDrawable webpDrawable = (WebpDrawable) resource;
                    // The WebP bytes held by the Glide drawable are copied into a byte array and
                    // decoded again by FrameSequenceDrawable, which then draws the frames itself
                    // with a circular mask.
                    ByteBuffer byteBuffer = webpDrawable.getBuffer();
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(byteBuffer));
                    FrameSequenceDrawable drawable = new FrameSequenceDrawable(byteArrayInputStream);
                    drawable.setLoopBehavior(2);
                    drawable.setCircleMaskEnabled(true);
                    // 监听动画播放完成
                    drawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                        @Override
                        public void onFinished(FrameSequenceDrawable drawable) {
                            imageView.setVisibility(View.GONE);
                        }
                    });
                    // Setting the drawable and then VISIBLE undoes a GONE left behind by an
                    // earlier finished animation on the same view.
                    imageView.setImageDrawable(drawable);
                    imageView.setVisibility(View.VISIBLE);
                }

                // This load only touches the view from onResourceReady3, so a failure leaves the
                // view's previous content in place.
                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * Builds a square URL of side loadSize and picks options from the object key. A null key makes
     * the contains call throw, and the catch prints it.
     */
    public void loadGifOrImage(Context context, int loadSize, String objectKey, @DrawableRes int placeholder, ImageView imageView) {
        try {
            String url = COSClient.pullSizeImagePath(context, objectKey, loadSize, loadSize);
            // The ".gif" test is on the object key, not the URL, and matches anywhere in the key.
            // Matching keys get webpErrorOptions, which crop to a circle only when the decoded
            // result is a WebpDrawable; all other keys get circleOptions.
            if (objectKey.contains(".gif")) {
                Glide.with(context).load(url).apply(webpErrorOptions(placeholder, context)).into(imageView);
            } else {
                Glide.with(context).load(url).apply(circleOptions(placeholder, context)).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's listener sees success and failure before the ImageView target does; if it
     * returns true, Glide does not pass the result to the view.
     */
    public void loadWithListener(Context context, String url,
                                 @DrawableRes int placeholder, ImageView imageView,
                                 RequestListener<Drawable> listener) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(errorOptions(placeholder))
                    .listener(listener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载GIF；传入view时，回调切换到view所在Activity的UI线程执行
     */
    public void loadGif(Context context, String url, int placeholder, View view,
                        RequestListener<GifDrawable> listener) {
        // With no view, the caller's listener runs on whatever thread Glide uses for callbacks.
        // With a view, both callbacks are forwarded through runOnUiThread of the view's Activity.
        // If the view's context is not an Activity, for example a wrapper around one, the caller's
        // listener is never called.
        try {
            if (view == null) {
                // submit() starts the load without binding it to a view; the returned future is
                // not kept, so nothing here can cancel the load.
                Glide.with(context).asGif().load(url).listener(listener).submit();
            } else {
                Glide.with(context).asGif().load(url).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The view's context is read when the result arrives, not when the request
                        // is made.
                        Context viewContext = view.getContext();
                        if (viewContext instanceof Activity) {
                            ((Activity) viewContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                                }
                            });
                        }
                        // Returns false immediately, before the posted call runs, so the value the
                        // caller's listener returns has no effect on Glide.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        Context viewContext = view.getContext();
                        if (viewContext instanceof Activity) {
                            ((Activity) viewContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onLoadFailed(e, model, target, isFirstResource);
                                }
                            });
                        }
                        return false;
                    }
                }).submit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same Drawable callback flow as loadObjectWithCallback but takes a URL.
     * placeholderOptions adds no transformation, so loadAdaptive receives the decoded drawable
     * unchanged and can test it for WebpDrawable.
     */
    public void loadWithCallback(Context context, String url, @DrawableRes int placeholder, final DrawableCallback callback) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(placeholderOptions.placeholder(placeholder))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<Drawable> target, boolean isFirstResource) {
                            callback.onError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            callback.onResourceReady3(resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            callback.onStart();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns new options that round the corners by radius dp, use the placeholder for loading and
     * error, and cache both the source data and the transformed result on disk.
     */
    public static RequestOptions roundOptionsAllCache(Context context, @DrawableRes int placeholder, int radius) {
        return new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .priority(Priority.NORMAL)
                .transform(new RoundTransform(context, radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Returns new options that use Glide's circleCrop with automatic disk caching; the placeholder
     * is shown while loading and on error.
     */
    public static RequestOptions circleCropOptions(Context context, @DrawableRes int placeholder) {
        return new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Crops the centre square of a bitmap and paints it as a circle. Every instance is equal to
     * every other and shares one hash and one disk-cache key, so Glide treats all CircleTransforms
     * as the same transformation when it looks up cached results.
     */
    public static class CircleTransform extends BitmapTransformation {
        /**
         * The bytes of this id make up the whole disk-cache key contribution; changing the string
         * means results cached under the old key are no longer found.
         */
        private final String id = "com.bumptech.glide.transformations.GlideCircleTransform";
        private final byte[] transformIdBytes = id.getBytes(Key.CHARSET);

        public CircleTransform(Context context) {
        }

        /**
         * 裁剪图片
         */
        private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            // Example: a 300 by 200 source gives size 200, x 50 and y 0, so the middle 200 by 200
            // square is kept and a circle of radius 100 is drawn. outWidth and outHeight play no
            // part, so the output side always equals the shorter source side.
            if (source == null) return null;
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Reuses a pooled ARGB_8888 bitmap of the square's size when the pool has one, and
            // otherwise allocates a new bitmap.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader maps the squared bitmap onto the canvas at the same coordinates, so the
            // circle shows the centre square's pixels; areas outside the circle are not drawn.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP,
                    BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CircleTransform;
        }

        @Override
        public int hashCode() {
            return Util.hashCode(-1852734919);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Glide passes its pool and the requested size; only the pool is used here.
            return cropCircle(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Only the id bytes go into the key, which matches equals having no fields to compare.
            messageDigest.update(transformIdBytes);
        }
    }

    /**
     * Works like CircleTransform and then scales the circle to the size Glide requests. With
     * circleSizeOptions that size is 230 by 230, so a 400 by 300 source becomes a 300 by 300
     * circle and is then scaled by about 0.767 on both axes.
     */
    public static class CircleSizeTransform extends BitmapTransformation {
        private final String id = "com.bumptech.glide.transformations.GlideCircleTransformForSize";
        private final byte[] transformIdBytes = id.getBytes(Key.CHARSET);

        public CircleSizeTransform(Context context) {
        }

        /**
         * 裁剪图片
         */
        private Bitmap cropCircleForSize(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            if (source == null) return null;
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP,
                    BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            // scaleBitmap recycles result after copying it, so only newResult leaves this method.
            Bitmap newResult = scaleBitmap(result, outWidth, outHeight);
            return newResult;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CircleSizeTransform;
        }

        @Override
        public int hashCode() {
            return Util.hashCode(1845962737);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return cropCircleForSize(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(transformIdBytes);
        }
    }

    /**
     * Draws the whole bitmap with rounded corners of a fixed pixel radius. Unlike the circle
     * transforms, its equals, hashCode and disk-cache key all include the radius, so results with
     * different radii are cached separately.
     */
    public static class RoundTransform extends BitmapTransformation {
        private final String id = "com.bumptech.glide.transformations.GlideRoundTransform";
        private final byte[] transformIdBytes = id.getBytes(Key.CHARSET);
        private float radius = 0f;

        /**
         * The one-argument form gives radius 0, which draws plain square corners.
         */
        public RoundTransform(Context context) {
            this(context, 0);
        }

        public RoundTransform(Context context, int dp) {
            // The dp value is converted with the system display density, not the passed context's;
            // at density 3.0, a dp of 8 gives a radius of 24 pixels.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        /**
         * 裁剪图片
         */
        private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // The output keeps the source's full width and height: nothing is cropped, and the
            // requested output size is not used.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP,
                    BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
            // Each corner uses radius for both its x and y radius, so the corners are circular
            // arcs.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RoundTransform && (this.radius == ((RoundTransform) o).radius);
        }

        @Override
        public int hashCode() {
            return Util.hashCode(356303905, Util.hashCode(radius));
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return roundBitmap(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(transformIdBytes);
            // The four bytes of the float radius follow the id, so transforms of 8 dp and 12 dp
            // produce different disk-cache keys.
            messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        }
    }

    /**
     * Links one URL load to ProgressManager's progress events and reports them to a
     * LoadStatusListener on the main thread. As an inner class it needs an ImageLoader, and only
     * getInstance can supply one, so mainHandler is already set when notifyProgress posts to it.
     */
    public class ProgressRequest {
        private final String url;
        private final LoadStatusListener callback;
        /**
         * The last values accepted from ProgressManager. They start at zero, and load2's listener
         * reuses them for its final notification.
         */
        private long totalBytes = 0L;
        private long bytesRead = 0L;
        private boolean complete = false;
        private ProgressListener progressListener;
        private ProgressListener listenerSlot;

        public ProgressRequest(String url, LoadStatusListener callback) {
            this.url = url;
            this.callback = callback;
            registerProgressListener();
        }

        /**
         * Posts to the main handler, so it may be called from any thread. The percent is computed
         * inside the posted Runnable: 512 of 2048 bytes gives 25. When totalBytes is 0, as on a
         * failure before any progress arrived, 0 divided by 0 in float is NaN, and the int cast
         * turns that into 0.
         */
        private void notifyProgress(long bytesRead, long totalBytes, boolean isComplete, GlideException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    int percent = (int) (bytesRead * 1f / totalBytes * 100f);
                    if (listenerSlot != null) {
                        listenerSlot.onProgress(url, bytesRead, totalBytes, isComplete, e);
                    }
                    if (callback != null) {
                        callback.onStatusChanged(percent, isComplete, e);
                    }
                }
            });
        }

        /**
         * Registers only for non-empty URLs that begin with "http", which includes https. For
         * other URLs progressListener stays null, and only load2's final notification arrives.
         */
        private void registerProgressListener() {
            if (TextUtils.isEmpty(url)) return;
            final String httpUrl = url;
            if (!httpUrl.startsWith("http")) return;
            this.progressListener = new ProgressListener() {
                @Override
                public void onProgress(String path, long bytesRead, long total, boolean isComplete, GlideException exception) {
                    // ProgressManager sends events for every load, so an event is dropped when its
                    // total is 0, when its path is a different URL, or when neither the byte count
                    // nor the completion flag has changed since the last accepted event.
                    if (total == 0) {
                        return;
                    }
                    if (!httpUrl.equals(path)) {
                        return;
                    }
                    if (ProgressRequest.this.bytesRead == bytesRead && ProgressRequest.this.complete == isComplete) {
                        return;
                    }
                    ProgressRequest.this.bytesRead = bytesRead;
                    ProgressRequest.this.totalBytes = total;
                    ProgressRequest.this.complete = isComplete;
                    notifyProgress(bytesRead, total, isComplete, exception);
                    // On completion the listener removes itself from ProgressManager; load2's
                    // listener also removes it when Glide finishes the request.
                    if (isComplete) {
                        ProgressManager.removeListener(this);
                    }
                }
            };
            ProgressManager.addListener(this.progressListener);
        }

        /**
         * Builds the request without starting it; the caller must call into(...) on the returned
         * builder. Either outcome sends one more notification with complete set to true and the
         * last recorded byte counts, then unregisters the progress listener. Both handlers return
         * false, so the view still gets the image or the error drawable.
         */
        public RequestBuilder<Drawable> load2(Context context, Object object, RequestOptions options) {
            return Glide.with(context)
                    .load(object)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            notifyProgress(bytesRead, totalBytes, true, e);
                            ProgressManager.removeListener(progressListener);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            notifyProgress(bytesRead, totalBytes, true, null);
                            ProgressManager.removeListener(progressListener);
                            return false;
                        }
                    });
        }
    }

    /**
     * Receives the events of a Bitmap load started by loadBitmapCallback, loadBitmapWithCallback
     * or loadBitmapCallbackSimple: onStart when loading begins, then either onResourceReady2 or
     * onError.
     */
    public interface BitmapCallback {
        void onStart();

        void onResourceReady2(Bitmap resource);

        void onError();
    }

    /**
     * Receives the same sequence of events for Drawable loads; loadAdaptive uses onResourceReady3
     * to decide how to show a WebP result.
     */
    public interface DrawableCallback {
        void onStart();

        void onResourceReady3(Drawable resource);

        void onError();
    }

}
