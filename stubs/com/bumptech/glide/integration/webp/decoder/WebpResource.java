// Part of the stand-in for Glide's WebP integration: Glide's resource wrapper for a WebpDrawable.
package com.bumptech.glide.integration.webp.decoder;

import com.bumptech.glide.load.engine.Resource;

public final class WebpResource implements Resource<WebpDrawable> {

    private final WebpDrawable drawable;

    public WebpResource(WebpDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Class<WebpDrawable> getResourceClass() {
        return WebpDrawable.class;
    }

    @Override
    public WebpDrawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getBuffer().capacity();
    }

    @Override
    public void recycle() {
        drawable.stop();
    }
}
