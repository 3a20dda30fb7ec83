/*
 * First stage of the remark banner chain that showHyRemarkEnter builds. Its fields carry the
 * views, the entry and the car flag, and later stages read them through this object. When the head
 * bitmap arrives, it loads the remark image and hands both to VipLoadCallback, which then loads
 * the VIP icon for CarWelcomeCallback.
 */
package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetro.domain.EnterRoomDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.EmojiTextView;

class RemarkLoadCallback implements ImageLoader.BitmapCallback {
    final RoomEnterQueue outer;

    final FrameLayout layout;

    final EnterRoomDomain enterDomain;

    final ImageView returnHeadView;

    final ImageView remarkView;

    final ImageView vipView;

    /**
     * True when the entry also has a mount; CarWelcomeCallback then uses the car-entry string as
     * the final text.
     */
    final boolean joinByCar;

    final EmojiTextView nickNameView;

    RemarkLoadCallback(RoomEnterQueue outer, FrameLayout layout, EnterRoomDomain enterDomain, ImageView returnHeadView, ImageView remarkView, ImageView vipView, boolean joinByCar, EmojiTextView nickNameView) {
        this.outer = outer;
        this.layout = layout;
        this.enterDomain = enterDomain;
        this.returnHeadView = returnHeadView;
        this.remarkView = remarkView;
        this.vipView = vipView;
        this.joinByCar = joinByCar;
        this.nickNameView = nickNameView;
    }

    public void onStart() {

    }

    public void onResourceReady2(Bitmap resource) {
        ImageLoader.getInstance().loadBitmapWithCallback(this.layout.getContext(), this.enterDomain.getRemarkUrl(), 0, new VipLoadCallback(this, resource));
    }

    public void onError() {

    }
}
