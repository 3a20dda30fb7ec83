// Stand-in for the DKPlayer video player's ExoPlayer-backed player (com.dueeeke.videoplayer.exo): keeps the media source it is given, decodes nothing.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class ExoMediaPlayer extends AbstractPlayer {

    /** The media to play. */
    protected MediaSource mMediaSource;

    public ExoMediaPlayer(Context context) {
    }
}
