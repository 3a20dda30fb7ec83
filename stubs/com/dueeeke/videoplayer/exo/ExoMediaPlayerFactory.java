// Stand-in for the DKPlayer video player's ExoMediaPlayerFactory (com.dueeeke.videoplayer.exo).
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        // Unlike DKPlayer's, this player decodes nothing.
        return new ExoMediaPlayer(context);
    }
}
