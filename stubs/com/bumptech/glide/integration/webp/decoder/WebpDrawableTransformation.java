// Stand-in for Glide's WebP integration WebpDrawableTransformation (com.bumptech.glide.integration.webp.decoder): applies a bitmap transformation to an animated WebP.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * Transforms the frame a {@link WebpDrawable} shows (its first) with a bitmap transformation.
 */
public class WebpDrawableTransformation implements Transformation<WebpDrawable> {

    private final Transformation<Bitmap> wrapped;

    public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Resource<WebpDrawable> transform(Context context, Resource<WebpDrawable> resource, int outWidth, int outHeight) {
        WebpDrawable drawable = resource.get();
        Bitmap frame = drawable.getFirstFrame();
        if (frame == null) {
            return resource;
        }
        // Only the first frame is transformed, because this stub's drawable draws no other. The
        // library applies the transformation to every frame it renders.
        Resource<Bitmap> transformed = wrapped.transform(context,
                BitmapResource.obtain(frame, Glide.get(context).getBitmapPool()), outWidth, outHeight);
        if (transformed.get() == frame) {
            return resource;
        }
        return new WebpResource(new WebpDrawable(drawable.getBuffer(), transformed.get(), drawable.getAnimation()));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WebpDrawableTransformation && wrapped.equals(((WebpDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
