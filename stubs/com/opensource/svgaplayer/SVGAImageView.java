// Stand-in for the SVGA player's SVGAImageView (com.opensource.svgaplayer): a plain ImageView that "plays" its animation for the animation's length and then reports the end.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its drawable (an {@link SVGADrawable} is transparent). Playing runs one pass of the
 * animation's length, then calls the callback's end event.
 */
public class SVGAImageView extends ImageView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Starts one pass of the animation of the {@link SVGADrawable} shown; without one nothing plays. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        handler.removeCallbacks(finish);
        animating = true;
        handler.postDelayed(finish, ((SVGADrawable) drawable).videoItem.durationMillis());
    }

    /** Whether an animation is playing. */
    public boolean isAnimating() {
        return animating;
    }

    /**
     * Stops playing without reporting an end; the animation stays shown (the stand-in has no
     * clearsAfterStop setting and keeps it).
     */
    public void stopAnimation() {
        stopAnimation(false);
    }

    /** Stops playing without reporting an end; with {@code clear} the animation is taken away. */
    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(finish);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }
}
