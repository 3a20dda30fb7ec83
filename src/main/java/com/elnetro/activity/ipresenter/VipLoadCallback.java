/*
 * Middle stage of the remark banner chain. It keeps the head bitmap from RemarkLoadCallback,
 * receives the remark bitmap, and loads the VIP icon into CarWelcomeCallback together with both
 * bitmaps.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;

import com.elnetro.utils.ImageLoader;

 class VipLoadCallback implements ImageLoader.BitmapCallback {

    final RemarkLoadCallback remarkCallback;
    final Bitmap firstBitmap;

    VipLoadCallback(RemarkLoadCallback callback, Bitmap firstBitmap) {
        this.remarkCallback = callback;
        this.firstBitmap = firstBitmap;
    }

    public void onStart() {

    }

    public void onResourceReady2(final Bitmap resource) {
        ImageLoader.getInstance().loadBitmapWithCallback(this.remarkCallback.layout.getContext(), this.remarkCallback.enterDomain.getVipUrl(), 0, new CarWelcomeCallback(this, resource));
    }

    public void onError() {

    }
}
