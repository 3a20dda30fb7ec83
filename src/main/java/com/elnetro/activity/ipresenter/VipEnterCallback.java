/*
 * First step of the return entry chain started by showHyReturnEnter. It holds the banner views and
 * entry data, and once the head image resolves it loads the VIP badge with VipEnterBitmapCallback,
 * which builds the banner.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.EmojiTextView;

class VipEnterCallback implements ImageLoader.BitmapCallback {
    final EnterEffectQueue queue;

    final ImageView returnHeadView;

    final ImageView remarkView;

    final ImageView vipView;

    final FrameLayout  frameLayout;

    final EnterRoomDomain  domain;

    final EmojiTextView  nickView;

    VipEnterCallback(EnterEffectQueue q, ImageView returnHV, EnterRoomDomain rd, ImageView rIV,
                     ImageView vipIV, FrameLayout alertView, EmojiTextView  nTV) {
        queue = q;
        returnHeadView = returnHV;
        remarkView  =rIV;
        vipView = vipIV;
        frameLayout = alertView;
        domain = rd;
        nickView = nTV;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResourceReady2(final Bitmap returnHead) {
        ImageLoader.getInstance().loadBitmapWithCallback(returnHeadView.getContext(), domain.getVipUrl(), 0, new VipEnterBitmapCallback(this, returnHead));
    }

    @Override
    public void onError() {
        // A failed head load continues with a null head bitmap, so the VIP load and the banner
        // animation still run.
        onResourceReady2(null);
    }
}
