// Stand-in for the DKPlayer video player's AbstractPlayer (com.dueeeke.videoplayer.player): the base of the players a VideoView can be configured with.
package com.dueeeke.videoplayer.player;

/**
 * A decoder behind a {@link VideoView}. The stand-in decodes nothing, so a player keeps only what
 * it is given.
 */
public abstract class AbstractPlayer {
}
