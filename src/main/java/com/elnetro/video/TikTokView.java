package com.elnetro.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elnetro.databinding.LayoutTiktokControllerBinding;

/**
 * The cover laid over a short video (layout_tiktok_controller): the video's thumbnail (iv_thumb),
 * its title and a play button. The screens load the thumbnail and hand this view to the video
 * controller as a component.
 */
public class TikTokView extends FrameLayout {

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
