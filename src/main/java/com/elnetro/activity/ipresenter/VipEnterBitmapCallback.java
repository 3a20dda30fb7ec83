/*
 * Second step of the return entry chain: with the head bitmap from VipEnterCallback in hand, it
 * takes the VIP badge, sets up the image views and the join_by_car text, and starts
 * EnterEffectQueue.animateCarEnterText. The remark view is hidden whether the badge loads or
 * fails.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.view.View;

import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

class VipEnterBitmapCallback implements ImageLoader.BitmapCallback {
    final VipEnterCallback outer;

    final Bitmap firstBitmap;

    VipEnterBitmapCallback(VipEnterCallback _this, Bitmap bitmap) {
        super();
        outer = _this;
        firstBitmap = bitmap;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResourceReady2(Bitmap remarkBp) {
        outer.returnHeadView.setImageBitmap(firstBitmap);
        // With the remark hidden and the VIP shown, animateCarEnterText gives the text 110 + 30 =
        // 140 dp.
        outer.remarkView.setVisibility(View.GONE);
        outer.vipView.setVisibility(View.VISIBLE);
        outer.vipView.setImageBitmap(remarkBp);
        String nickStr = String.format(outer.vipView.getContext().getString(R.string.join_by_car),
                outer.domain.getNickName(),
                outer.domain.getMountsName());
        outer.queue.animateCarEnterText(outer.vipView, outer.remarkView, outer.frameLayout, outer.nickView, nickStr);
    }

    @Override
    public void onError() {
        outer.returnHeadView.setImageBitmap(firstBitmap);
        // With both images hidden, the text zone grows to 49 + 110 + 30 = 189 dp.
        outer.vipView.setVisibility(View.GONE);
        outer.remarkView.setVisibility(View.GONE);
        String nickStr = String.format(outer.vipView.getContext().getString(R.string.join_by_car),
                outer.domain.getNickName(),
                outer.domain.getMountsName());
        outer.queue.animateCarEnterText(outer.vipView, outer.remarkView, outer.frameLayout, outer.nickView, nickStr);
    }
}
