/*
 * First step of the CP animation chain: once an image load delivers a bitmap, it requests the
 * user's profile image at 100×100 and passes both bitmaps to CpSvgaUrlListener, which fetches the
 * SVGA animation. Start and error events are ignored, so a failed load silently ends the chain.
 */
package com.elnetro.activity;

import android.graphics.Bitmap;

import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.ImageLoader;

/**
 * 获取CP邀请发送 用户信息完成
 */
class CpAvatarImageListener implements ImageLoader.BitmapCallback {
    final PPUserZoneActivity activity;
    final UserDomain domain;

    CpAvatarImageListener(PPUserZoneActivity activity, UserDomain domain) {
        this.activity = activity;
        this.domain = domain;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onStart() {

    }

    /**
     * The bitmap received here later fills the sender slot, and the profile image loaded next
     * fills the receiver slot.
     */
    @Override
    public void onResourceReady2(Bitmap bitmap) {
        // 获取发送CP用户头像信息
        String cpIssueAvator = COSClient.pullSizeImagePath(
                Sheng.getInstance(), domain.getBestProfilePath(), 100, 100);
        // 加载用户头像
        ImageLoader.getInstance().loadBitmapCallback(Sheng.getInstance()
                , cpIssueAvator, 0, new CpSvgaUrlListener(this, bitmap));
    }
}
