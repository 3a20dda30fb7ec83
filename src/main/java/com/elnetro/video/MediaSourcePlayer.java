/*
 * Subclass of ExoMediaPlayer whose setDataSource takes a prebuilt ExoPlayer MediaSource and stores
 * it in the inherited mMediaSource field.
 */
package com.elnetro.video;

import android.content.Context;

import com.dueeeke.videoplayer.exo.ExoMediaPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class MediaSourcePlayer extends ExoMediaPlayer {


    public MediaSourcePlayer(Context context) {
        super(context);
    }

    public void setDataSource(MediaSource mMediaSource) {
        this.mMediaSource = mMediaSource;
    }

}
