// Stand-in for the SVGA player's SVGACallback (com.opensource.svgaplayer), with the members the app's callers implement.
package com.opensource.svgaplayer;

/**
 * Playback events of an {@link SVGAImageView}, on the main thread.
 */
public interface SVGACallback {

    /** The animation has played to its end. */
    void onFinished();

    /**
     * The animation starts another pass. The stand-in plays each animation once, so it never
     * calls this.
     */
    void onRepeat();

    /** Progress to a frame; the stand-in, which draws no frames, does not report steps. */
    void onStep(int frame, double percentage);
}
