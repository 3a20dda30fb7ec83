/*
 * Runs when the gift animation set up by SvgaLoadCallback finishes. It detaches itself from
 * cpSvgaView and, only when cpFirst is 1, calls loadAvatar to continue with the avatar flow.
 */
package com.elnetro.activity;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Svga动画播放完成事件处理
 */
class SvgaFinishListener implements SVGACallback {
    private final SvgaLoadCallback loadCallback;

    SvgaFinishListener(SvgaLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onFinished() {
        // 清除回调
        loadCallback.activity.cpSvgaView.setCallback(null);
        // The callback is cleared first, so a later animation on the same view does not run this
        // again.
        if (loadCallback.domain.getCpFirst() == 1) {
            // cpFirst 为 1 时继续加载头像
            loadCallback.activity.loadAvatar(loadCallback.domain);
        }
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }
}
