// Stand-in for the SVGA player's playback callback under the name the app's callers use (com.opensource.svgaplayer.IlIIIIl1l1l1l).
package com.opensource.svgaplayer;

/**
 * An {@link SVGACallback} whose step method carries the name these callers use.
 */
public interface IlIIIIl1l1l1l extends SVGACallback {

    void IlIIIIl1l1l1l(int frame, double percentage);

    @Override
    default void onStep(int frame, double percentage) {
        IlIIIIl1l1l1l(frame, percentage);
    }
}
