/*
 * Last stage of the remark banner chain. VipLoadCallback supplies the head bitmap as firstBitmap
 * and the remark bitmap as secondBitmap, and this callback adds the VIP icon, so all three views
 * are shown. If the chain began with the car flag, the text is the car-entry string; otherwise it
 * is the nickname plus a fixed suffix. animateBannerText then plays the banner.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

class CarWelcomeCallback implements ImageLoader.BitmapCallback {

    final  VipLoadCallback vipCallback;
    final Bitmap secondBitmap;

    CarWelcomeCallback(VipLoadCallback callback, Bitmap bitmap) {
        this.vipCallback = callback;
        this.secondBitmap = bitmap;
    }

    public void onStart() {

    }

    public void onResourceReady2(Bitmap resource) {
        this.vipCallback.remarkCallback.returnHeadView.setImageBitmap(this.vipCallback.firstBitmap);
        // With both icons visible, animateBannerText keeps the text area at its base width of
        // 110dp.
        this.vipCallback.remarkCallback.remarkView.setVisibility(View.VISIBLE);
        this.vipCallback.remarkCallback.remarkView.setImageBitmap(this.secondBitmap);
        this.vipCallback.remarkCallback.vipView.setVisibility(View.VISIBLE);
        this.vipCallback.remarkCallback.vipView.setImageBitmap(resource);
        String text = this.vipCallback.remarkCallback.enterDomain.getNickName();
        if(vipCallback.remarkCallback.joinByCar){
            text = String.format(this.vipCallback.remarkCallback.vipView.getContext().getString(R.string.join_by_car),vipCallback.remarkCallback.enterDomain.getNickName(),vipCallback.remarkCallback.enterDomain.getMountsName());
        }else{
            text += " 欢迎回家";
        }
        this.vipCallback.remarkCallback.outer.animateBannerText(this.vipCallback.remarkCallback.vipView, this.vipCallback.remarkCallback.remarkView, this.vipCallback.remarkCallback.layout, this.vipCallback.remarkCallback.nickNameView, text);
    }

    public void onError() {

    }
}
