package com.elnetro.video;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.exo.ExoMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The video view of the room cards: a {@link VideoView} played through the ExoPlayer-based
 * player, which the application sets as the players' factory.
 */
public class ExoVideoView extends VideoView<ExoMediaPlayer> {

    public ExoVideoView(Context context) {
        super(context);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
