/*
 * Second step of the CP chain: receives the 100×100 profile bitmap and checks that the activity is
 * still alive. It then stores a new SVGAParser on the activity and decodes the CP animation from
 * the user's SVGA URL. Both bitmaps travel on to CpSvgaLoadCallback, and the file-list callback
 * does nothing.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGAParser;
import com.elnetro.utils.ImageLoader;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 获取发送CP用户头像完成
 * 1. 加载Svga动画
 * 2. 设置显示数据
 */
class CpSvgaUrlListener implements ImageLoader.BitmapCallback {
    final CpAvatarImageListener avatarListener;
    final Bitmap bitmap;

    CpSvgaUrlListener(CpAvatarImageListener avatarListener, Bitmap bitmap) {
        this.avatarListener = avatarListener;
        this.bitmap = bitmap;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResourceReady2(Bitmap bitmap) {
        // 当前环境是否存活
        Activity currentActivity = avatarListener
                .activity.currentActivity;
        // 是否是中途退出
        if (currentActivity == null || currentActivity.isFinishing()) {
            // The parser below needs the live activity as its context, so a finishing or missing
            // activity stops the chain here.
            return;
        }
        // 初始化
        avatarListener.activity.svgaParser =
                new SVGAParser(avatarListener.activity.currentActivity);
        // 加载网络数据
        try {
            // Each call overwrites any parser already stored on the activity. A malformed URL from
            // getCpSvgaUrl throws before decoding starts and is only printed, so no animation
            // plays.
            avatarListener.activity.svgaParser.decodeFromURL(
                    new URL(avatarListener.domain.getCpSvgaUrl()),
                    new CpSvgaLoadCallback(this, bitmap)
                    , new EmptyFilesCallback(this));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
