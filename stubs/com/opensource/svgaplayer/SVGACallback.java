// Stand-in for the SVGA player's SVGACallback (com.opensource.svgaplayer), with the member names the app's callers use.
package com.opensource.svgaplayer;

/**
 * Playback events of an {@link SVGAImageView}, on the main thread.
 */
public interface SVGACallback {

    /** The animation has played to its end. */
    void llI11IIIll1();

    /**
     * The player's pause/repeat event. The stand-in plays each animation once and never pauses, so
     * it never calls this.
     */
    void IIll1l11lI1I();

    /** Progress to a frame; the stand-in, which draws no frames, does not report steps. */
    void onStep(int frame, double percentage);
}
