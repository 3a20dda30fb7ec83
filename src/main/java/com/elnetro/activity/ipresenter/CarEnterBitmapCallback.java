/*
 * Last step of the remark entry chain: it takes the VIP badge bitmap, fills the head, remark and
 * VIP views with the three collected bitmaps, builds the nickname line and starts
 * EnterEffectQueue.animateCarEnterText.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

class CarEnterBitmapCallback implements ImageLoader.BitmapCallback {
    final CarEnterVipCallback outer;

    /**
     * The remark bitmap from the previous step. It is null when that load failed.
     */
    final Bitmap firstBitmap;

    CarEnterBitmapCallback(CarEnterVipCallback _this, Bitmap bitmap) {
        super();
        outer = _this;
        firstBitmap = bitmap;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResourceReady2(Bitmap vip) {
        RemarkEnterCallback o = outer.outer;
        o.returnHeadView.setImageBitmap(outer.firstBitmap);
        o.remarkView.setVisibility(View.VISIBLE);
        o.remarkView.setImageBitmap(firstBitmap);
        o.vipView.setVisibility(View.VISIBLE);
        o.vipView.setImageBitmap(vip);
        o.domain.getNickName();
        String nickStr;
        // Car entries get the formatted ride text with nickname and mount name. Other entries get
        // the nickname with a fixed welcome suffix.
        if (o.isCar) {
            nickStr = String.format(o.vipView.getContext().getString(R.string.join_by_car), o.domain.getNickName(),
                    o.domain.getMountsName());
        } else {
            nickStr = o.domain.getNickName() + " 欢迎回家";
        }
        // Both image views were just made visible, so animateCarEnterText gives the text a zone of
        // only 110 dp.
        o.queue.animateCarEnterText(o.vipView, o.remarkView, o.frameLayout, o.nickView, nickStr);
    }

    @Override
    public void onError() {
        onResourceReady2(null);
    }
}
