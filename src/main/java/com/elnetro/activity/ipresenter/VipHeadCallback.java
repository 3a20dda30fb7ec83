/*
 * First stage of the return-head banner chain that showReturnHeadEnter builds. Its fields carry
 * the views and entry that CarJoinTextCallback reads through this object. When the head bitmap
 * arrives, it loads the VIP icon and passes the head bitmap along, so the head view is filled only
 * in the next stage.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.EmojiTextView;

class VipHeadCallback implements ImageLoader.BitmapCallback {
    final RoomEnterQueue outer;

    final ImageView returnHeadView;

    final EnterRoomDomain enterDomain;

    final ImageView remarkView;

    final ImageView vipView;

    final FrameLayout layout;

    final EmojiTextView nickNameView;

    VipHeadCallback(RoomEnterQueue outer, ImageView returnHeadView, EnterRoomDomain enterDomain, ImageView remarkView, ImageView vipView, FrameLayout layout, EmojiTextView nickNameView) {
        this.outer = outer;
        this.returnHeadView = returnHeadView;
        this.enterDomain = enterDomain;
        this.remarkView = remarkView;
        this.vipView = vipView;
        this.layout = layout;
        this.nickNameView = nickNameView;
    }

    public void onStart() {

    }

    public void onResourceReady2(Bitmap resource) {
        ImageLoader.getInstance().loadBitmapWithCallback(this.returnHeadView.getContext(), this.enterDomain.getVipUrl(), 0, new CarJoinTextCallback(this, resource));
    }

    public void onError() {

    }
}
