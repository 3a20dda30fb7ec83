/*
 * Image-load callback that ignores start, error and result, so a load made with it has no effect
 * beyond what ImageLoader itself does.
 */
package com.elnetro.activity;

import android.graphics.Bitmap;

import com.elnetro.utils.ImageLoader;

class NoopImageListener implements ImageLoader.BitmapCallback {
    private final UserZoneLoadCallback parent;

    NoopImageListener(UserZoneLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onResourceReady2(Bitmap bitmap) {
        //do nothing
    }
}
