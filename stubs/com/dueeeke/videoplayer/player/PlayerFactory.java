// Stand-in for the DKPlayer video player's PlayerFactory (com.dueeeke.videoplayer.player).
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
