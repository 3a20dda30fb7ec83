// Stand-in for the SVGA player's SVGAVideoEntity (com.opensource.svgaplayer): a decoded animation; the stand-in keeps only its length.
package com.opensource.svgaplayer;

/**
 * A decoded SVGA animation: its frame rate and frame count (its images are not kept: the stand-in
 * draws nothing).
 */
public class SVGAVideoEntity {

    private final int fps;
    private final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    /** One pass of the animation, in milliseconds. */
    long durationMillis() {
        return fps <= 0 ? 0 : frames * 1000L / fps;
    }
}
