/*
 * Last stage of the return-head banner chain that showReturnHeadEnter starts. VipHeadCallback has
 * already loaded the head bitmap, and this callback receives the VIP icon bitmap. It fills the
 * head view, hides the remark icon and builds the car-entry text from the nickname and mount name.
 * Both outcomes end in animateBannerText, whose closing animation clears the queue's busy flag.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

class CarJoinTextCallback implements ImageLoader.BitmapCallback {

    final VipHeadCallback headCallback;
    final Bitmap headBitmap;

    CarJoinTextCallback(VipHeadCallback callback, Bitmap headBitmap) {
        this.headCallback = callback;
        this.headBitmap = headBitmap;
    }

    public void onStart() {

    }

    public void onResourceReady2(Bitmap resource) {
        this.headCallback.returnHeadView.setImageBitmap(this.headBitmap);
        this.headCallback.remarkView.setVisibility(View.GONE);
        this.headCallback.vipView.setVisibility(View.VISIBLE);
        this.headCallback.vipView.setImageBitmap(resource);
        String text = String.format(headCallback.vipView.getContext().getString(R.string.join_by_car),headCallback.enterDomain.getNickName(),headCallback.enterDomain.getMountsName());
        this.headCallback.outer.animateBannerText(this.headCallback.vipView, this.headCallback.remarkView, this.headCallback.layout, this.headCallback.nickNameView, text);
    }

    /**
     * On failure the VIP icon is hidden as well as the remark icon. animateBannerText then widens
     * the text area by 49dp plus 30dp, from 110dp to 189dp.
     */
    public void onError() {
        this.headCallback.returnHeadView.setImageBitmap(this.headBitmap);
        this.headCallback.vipView.setVisibility(View.GONE);
        this.headCallback.remarkView.setVisibility(View.GONE);
        String text = String.format(headCallback.vipView.getContext().getString(R.string.join_by_car),headCallback.enterDomain.getNickName(),headCallback.enterDomain.getMountsName());
        this.headCallback.outer.animateBannerText(this.headCallback.vipView, this.headCallback.remarkView, this.headCallback.layout, this.headCallback.nickNameView, text);
    }
}
