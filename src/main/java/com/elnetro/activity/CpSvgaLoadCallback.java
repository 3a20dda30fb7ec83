/*
 * Last step of the CP chain: after SVGAParser decodes the animation, it puts both avatar bitmaps
 * into the animation's dynamic image slots and starts playback on the activity's cpSvgaView. It
 * reaches the activity and user data through the parent CpSvgaUrlListener and its
 * CpAvatarImageListener.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 解析后的动画数据
 * <p>
 * 首先判断当前Activity 是否存活
 */
class CpSvgaLoadCallback implements SVGAParser.ParseCompletion {
    private final CpSvgaUrlListener parent;
    private final Bitmap bitmap;

    CpSvgaLoadCallback(CpSvgaUrlListener parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // 当前环境是否存活
        Activity currentActivity = parent
                .avatarListener.activity.currentActivity;
        // 是否是中途退出
        if (currentActivity == null || currentActivity.isFinishing()) {
            // Decoding runs asynchronously, so the activity may have closed meanwhile; the view is
            // left untouched in that case.
            return;
        }
        // 创建动态数据实体
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // 设置发送CP用户头像
        dynamicEntity.setDynamicImage(parent.bitmap,
                parent.avatarListener.domain.getSendCpUserAvatorKey());
        // 设置领取CP用户头像
        dynamicEntity.setDynamicImage(bitmap,
                parent.avatarListener.domain.getReceiveCpUserAvatorKey());
        // 设置礼物需要展示效果
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
        // startAnimation plays whatever drawable the view holds, so the drawable is assigned
        // first.
        parent.avatarListener.activity.cpSvgaView.setImageDrawable(drawable);
        parent.avatarListener.activity.cpSvgaView.startAnimation();
    }

    /**
     * Decode failures are ignored, so the view keeps its previous content.
     */
    @Override
    public void onError() {

    }
}
