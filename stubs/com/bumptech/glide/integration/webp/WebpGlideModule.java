// Part of the stand-in for Glide's WebP integration: registers the animated-WebP decoder with Glide (a manifest GlideModule).
package com.bumptech.glide.integration.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Makes Glide decode animated WebP files into {@link WebpDrawable}s (other images stay as they
 * are). Glide finds it through the manifest:
 * {@code <meta-data android:name="com.bumptech.glide.integration.webp.WebpGlideModule" android:value="GlideModule"/>}.
 */
@SuppressWarnings("deprecation")
public class WebpGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(ByteBuffer.class, WebpDrawable.class, new ResourceDecoder<ByteBuffer, WebpDrawable>() {
            @Override
            public boolean handles(ByteBuffer source, Options options) {
                return WebpAnimation.isAnimated(head(source.duplicate()));
            }

            @Override
            public Resource<WebpDrawable> decode(ByteBuffer source, int width, int height, Options options) {
                // The width and height that Glide asks for are ignored. The whole file is handed
                // on, and its first frame is decoded at full size.
                return decodeBytes(ByteBufferUtil.toBytes(source));
            }
        });
        registry.prepend(InputStream.class, WebpDrawable.class, new ResourceDecoder<InputStream, WebpDrawable>() {
            @Override
            public boolean handles(InputStream source, Options options) throws IOException {
                source.mark(32);
                byte[] head = new byte[21];
                int n = 0;
                int read;
                while (n < head.length && (read = source.read(head, n, head.length - n)) > 0) {
                    n += read;
                }
                source.reset();
                return WebpAnimation.isAnimated(head);
            }

            @Override
            public Resource<WebpDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int n;
                while ((n = source.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return decodeBytes(out.toByteArray());
            }
        });
    }

    private static byte[] head(ByteBuffer buffer) {
        byte[] head = new byte[Math.min(21, buffer.remaining())];
        buffer.get(head);
        return head;
    }

    /**
     * A file that is not an animated WebP, or has no ANMF frames, gives null. Glide's WebP
     * decoders instead handle still WebP files as well.
     */
    private static Resource<WebpDrawable> decodeBytes(byte[] data) {
        WebpAnimation animation = WebpAnimation.parse(data);
        if (animation == null) {
            return null;
        }
        // Only the first frame is decoded, and BitmapFactory does it. The library decodes each
        // frame with its own WebP decoder so the animation is drawn.
        Bitmap firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        return new WebpResource(new WebpDrawable(ByteBuffer.wrap(data), firstFrame, animation));
    }
}
