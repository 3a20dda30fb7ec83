/*
 * Static helpers that colour a TextView's text with a linear gradient shader between two colour
 * resources, or take that shader off again. applyGradient resolves both colours from the view's
 * own context and sizes the gradient from the text size and character count. applyDefaultGradient
 * and applyLevelColor call it with fixed colour pairs, the latter only for levels of 12 and up,
 * otherwise clearing the gradient and setting a plain colour.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.elnetro.R;

/**
 * 渐变工具
 */
public class TextGradientHelper {

    /**
     * 为文字设置从起始颜色到结束颜色的线性渐变
     */
    public static void applyGradient(TextView textView, int startColorRes, int endColorRes) {
        // A null view or context makes the call do nothing.
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        int start = context.getResources().getColor(startColorRes);
        int end = context.getResources().getColor(endColorRes);

        /**
         * TileMode为路径每个像素点绘制颜色的的算法：
         * TileMode.CLAMP: 以边缘颜色为准延伸至无穷大。
         * TileMode.MIRROR: 复制已有渐变颜色镜像式重复延伸至无穷大。
         * TileMode.REPEAT: 复制已有渐变颜色重复式延伸至无穷大。
         */
        float height = textView.getPaint().getTextSize();
        // Width is estimated as text size times character count: 40 px text of 5 characters gives
        // a gradient from (0,0) to (200,40), repeated beyond that.
        float width = textView.getPaint().getTextSize() * textView.getText().length();

        //渲染器
        LinearGradient linearGradient = new LinearGradient(0, 0, width, height,
                start, end, Shader.TileMode.REPEAT);

        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    public static void applyLevelColor(long level, TextView tvLevel, int defColor) {
        if (level >= 12) {
            applyGradient(tvLevel, R.color.color_ffd588, R.color.color_ffac4c);
        } else {
            clearGradient(tvLevel);
            // The shader is cleared first because a paint shader takes precedence over the plain
            // text colour.
            tvLevel.setTextColor(defColor);
        }
    }

    public static void applyDefaultGradient(TextView textView) {
        applyGradient(textView, R.color.color_FAF361, R.color.color_F3B976);
    }

    /**
     * 中断渐变
     */
    public static void clearGradient(TextView textView) {
        textView.getPaint().setShader(null);
        textView.invalidate();
    }


}
