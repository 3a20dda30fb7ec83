// Stand-in for the SVGA player's dynamic entity under the name the app's callers use (com.opensource.svgaplayer.IllllllI1llI1).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

/**
 * An {@link SVGADynamicEntity} whose setters carry the names these callers use.
 */
public class IllllllI1llI1 extends SVGADynamicEntity {

    /** {@link #setDynamicImage}. */
    public void IlIIIIl1l1l1l(Bitmap bitmap, String forKey) {
        setDynamicImage(bitmap, forKey);
    }

    /** {@link #setDynamicText}. */
    public void IIll1l11lI1I(String text, TextPaint textPaint, String forKey) {
        setDynamicText(text, textPaint, forKey);
    }
}
