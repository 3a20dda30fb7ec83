/*
 * Runs when a GIF shown on a seat finishes playing. If the message had no text but has a GIF URL
 * and name, it sends that GIF as an image message through the presenter's message presenter.
 */
package com.elnetro.activity.ipresenter;

import android.text.TextUtils;

import com.elnetro.widget.GifMsgView;

class GifAnimationFinishListener implements GifMsgView.AnimatorFinishListener {
    final GifLoadListener loadListener;

    GifAnimationFinishListener(GifLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAnimatorFinish() {
        if (TextUtils.isEmpty(loadListener.content) && !TextUtils.isEmpty(loadListener.gifUrl) && !TextUtils.isEmpty(loadListener.gifName)) {
            loadListener.presenter.mesPresenter.sendImageMessage(loadListener.gifUrl, loadListener.gifName, loadListener.content);
        }
    }
}
