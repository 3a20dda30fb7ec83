// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): an ImageView whose GIF resources become GifDrawables.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * A GIF given as android:src or with {@link #setImageResource} is shown through a
 * {@link GifDrawable}, which starts at once; other resources are shown as usual.
 */
public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGifSource(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGifSource(attrs);
    }

    private void setGifSource(AttributeSet attrs) {
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        try {
            GifDrawable gif = new GifDrawable(getResources(), resId);
            setImageDrawable(gif);
            gif.start();
        } catch (IOException | RuntimeException e) {
            super.setImageResource(resId);
        }
    }
}
