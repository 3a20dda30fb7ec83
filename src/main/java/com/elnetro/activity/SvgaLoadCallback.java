/*
 * Fills a decoded gift SVGA animation with the sender's avatar and the current user's nickname,
 * then plays it on cpSvgaView and registers SvgaFinishListener, which may go on to load the
 * avatar. The activity and user data are package-visible so that listener can read them.
 */
package com.elnetro.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.utils.StringUtils2;

/**
 * 更新用户昵称到动画播放
 */
class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    final PPUserZoneActivity activity;
    private final Bitmap bitmap;
    final UserDomain domain;

    SvgaLoadCallback(PPUserZoneActivity activity, Bitmap bitmap, UserDomain domain) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.domain = domain;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoEntity) {
        // 创建动态数据实体
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // 设置赠送用户头像
        if (bitmap != null) {
            // The avatar slot is filled only when a bitmap was supplied; with null, the slot stays
            // as the animation defines it.
            dynamicEntity.setDynamicImage(bitmap,
                    domain.getSendCommodityUserAvatorKey());
        }
        // 获取字体大小
        long textFontSize = domain.getCommodityTextFontSize();

        // 设置赠送用户昵称显示
        if (StringUtils2.isNotEmpty(domain.getCommodityTextColor())
                && textFontSize > 0 && StringUtils2
                .isNotEmpty(domain.getSendCommodityUserNicknameKey())) {
            // 初始化字体大小和颜色
            TextPaint textPaint = new TextPaint();
            // Size is set before colour, so it still applies if the colour fails to parse; the
            // exception is only printed, and the text is drawn with the paint's default colour.
            try {
                // The condition above guarantees a positive size; the long is widened to float for
                // setTextSize.
                textPaint.setTextSize(textFontSize);
                // A stored value such as FF8800 becomes #FF8800; an unknown colour string makes
                // parseColor throw IllegalArgumentException.
                textPaint.setColor(Color.parseColor("#" + domain.getCommodityTextColor()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // 设置赠送用户昵称显示
            dynamicEntity.setDynamicText(
                    Sheng.getInstance().getCurrentUser().getNickname(),
                    textPaint, domain.getSendCommodityUserNicknameKey());
        }
        // 设置礼物需要展示效果
        SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
        activity.cpSvgaView.setImageDrawable(drawable);
        activity.cpSvgaView.startAnimation();
        // 设置播放完成回调
        activity.cpSvgaView.setCallback(new SvgaFinishListener(this));
    }

    /**
     * On a parse error nothing plays and no finish listener is registered, so loadAvatar is not
     * reached through this path.
     */
    @Override
    public void onError() {

    }
}
