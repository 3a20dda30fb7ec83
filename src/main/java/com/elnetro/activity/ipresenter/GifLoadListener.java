/*
 * Glide listener for a GIF shown over a seat in a single K room. When the GIF is ready, it adds up
 * the frame delays to get the play time, picks the boss or the singer seat's GifMsgView by ssId,
 * and starts playback. For the current user's own GIF it also adds a finish listener that may send
 * the GIF message once playback ends.
 */
package com.elnetro.activity.ipresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnetro.Sheng;
import com.elnetro.widget.GifMsgView;

class GifLoadListener implements RequestListener<GifDrawable> {
    final SingleKRoomPresenter presenter;
    final long ssId;
    final String content;

    final String gifUrl;
    final String gifName;

    GifLoadListener(SingleKRoomPresenter presenter, long ssId, String content, String gifUrl, String gifName) {
        this.presenter = presenter;
        this.ssId = ssId;
        this.content = content;

        this.gifUrl = gifUrl;
        this.gifName = gifName;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Failures go to Glide's default handling and no seat view is shown.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // 动画播放总时间
        int duration = 0;
        // A separate decoder parses the GIF buffer to read each frame's delay; e.g. three frames
        // of 100, 100 and 200 ms add up to 400 ms.
        GifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(presenter.activity3).getBitmapPool()));
        GifHeaderParser parser = new GifHeaderParser();
        parser.setData(resource.getBuffer());
        GifHeader header = parser.parseHeader();
        decoder.setData(header, resource.getBuffer());
        for (int i = 0; i < resource.getFrameCount(); i++) {
            duration += decoder.getDelay(i);
        }
        GifMsgView gifView;
        // An ssId that matches the boss user uses the boss seat; anything else, including no boss,
        // falls to the singer seat.
        if (presenter.bossUser != null && presenter.bossUser.getSsId() == ssId) {
            gifView = presenter.bossRippleLayout.getGifView();
        } else {
            gifView = presenter.singerRippleLayout.getGifView();
        }
        gifView.setDuration(duration);
        gifView.setImageDrawable(resource);
        // Only the sender's own client adds the finish listener, so other viewers don't send the
        // message again.
        if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
            gifView.setAnimatorFinishListener(new GifAnimationFinishListener(this));
        }
        resource.start();
        gifView.show();
        // false lets Glide go on with its normal handling of the target.
        return false;
    }
}
