/*
 * First step of a three-load chain for remark and car entry banners. It carries the banner views,
 * the entry data and the car flag, and when the head image resolves it loads the remark image via
 * CarEnterVipCallback, which then loads the VIP badge via CarEnterBitmapCallback. A failed load
 * continues the chain with a null bitmap, so the banner still animates.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.EmojiTextView;

class RemarkEnterCallback implements ImageLoader.BitmapCallback {
    final EnterEffectQueue queue;
    final FrameLayout frameLayout;
    final EnterRoomDomain  domain;
    final ImageView remarkView;
    final ImageView returnHeadView;
    final ImageView vipView;
    /**
     * True when reached from a mount entry; makes CarEnterBitmapCallback use the ride text instead
     * of the welcome text.
     */
    final boolean isCar;

    final EmojiTextView  nickView;

    RemarkEnterCallback(
            EnterEffectQueue q,
            FrameLayout alertView,
            EnterRoomDomain rd,
            ImageView returnHV,
            ImageView rIV,
            ImageView vipIV,
            boolean car,
            EmojiTextView  nickTV
    ) {
        queue = q;

        frameLayout = alertView;
        domain = rd;
        returnHeadView = returnHV;
        remarkView = rIV;
        vipView = vipIV;
        isCar = car;
        nickView = nickTV;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResourceReady2(final Bitmap returnHead) {
        ImageLoader.getInstance().loadBitmapWithCallback(frameLayout.getContext(), domain.getRemarkUrl(), 0, new CarEnterVipCallback(this, returnHead));
    }

    @Override
    public void onError() {
        onResourceReady2(null);
    }
}
