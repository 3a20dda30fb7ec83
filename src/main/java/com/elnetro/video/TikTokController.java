/*
 * Video controller that supplies no layout of its own, since getLayoutId returns 0, and never asks
 * for a network warning; everything else is inherited from BaseVideoController.
 */
package com.elnetro.video;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Returning false reports that no mobile-network warning should be shown.
        return false;
    }
}
