/*
 * Middle step of the remark entry chain: it keeps the head bitmap from RemarkEnterCallback, and
 * once the remark image arrives, or fails and passes null, it loads the VIP badge and hands the
 * remark bitmap to CarEnterBitmapCallback.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;

import com.elnetro.utils.ImageLoader;

class CarEnterVipCallback implements ImageLoader.BitmapCallback {
    final RemarkEnterCallback outer;

    final Bitmap firstBitmap;

    CarEnterVipCallback(RemarkEnterCallback outer, Bitmap bitmap) {
        super();
        this.outer = outer;
        firstBitmap = bitmap;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResourceReady2(final Bitmap remarkBp) {
        ImageLoader.getInstance().loadBitmapWithCallback(outer.frameLayout.getContext(), outer.domain.getVipUrl(), 0, new CarEnterBitmapCallback(this, remarkBp));
    }

    @Override
    public void onError() {
        onResourceReady2(null);
    }
}
