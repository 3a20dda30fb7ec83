// Stand-in for the SVGA player's drawable under the name the app's callers use (com.opensource.svgaplayer.I1llI111l1).
package com.opensource.svgaplayer;

/**
 * An {@link SVGADrawable} made from an animation and its dynamic entity.
 */
public class I1llI111l1 extends SVGADrawable {

    public I1llI111l1(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem);
    }
}
