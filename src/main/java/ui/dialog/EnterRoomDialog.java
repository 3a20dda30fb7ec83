/*
 * Shows a dialog whose only content is an endlessly looping animated WebP image, sized to wrap its
 * content. The constructors fix the theme and layout, and nothing is built until onCreate. There
 * the layout is inflated, the window is resized, and the drawable resource is requested through
 * ImageLoader. The image is placed into the loading_icon view and started only when the loader's
 * ready callback fires, so the dialog can appear before its animation does.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.elnetro.R;
import com.elnetro.utils.ImageLoader;

public class EnterRoomDialog extends Dialog {
    /**
     * Kept so that onCreate can pass it to ImageLoader when requesting the animation.
     */
    private final Context context;
    private final int layoutResId;

    public EnterRoomDialog(Context context, int theme, int resLayout) {
        super(context, theme);
        this.context = context;
        this.layoutResId = resLayout;
    }

    public EnterRoomDialog(Context context) {
        this(context, R.style.easy_dialog_style, R.layout.enter_room_progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(layoutResId);

        // This runs after setContentView, so the wrap-content size is applied to the window that
        // already holds the layout.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);

        // Captured by the anonymous callback below, which sets the image on it once the drawable
        // is ready.
        ImageView loadingIcon = findViewById(R.id.loading_icon);

        ImageLoader.getInstance()
                .loadObjectWithCallback(context, R.drawable.enter_room, 0, new ImageLoader.DrawableCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResourceReady3(Drawable resource) {
                        // The cast assumes the resource decodes to a WebpDrawable; any other
                        // drawable type would throw ClassCastException here.
                        final WebpDrawable webpDrawable = (WebpDrawable) resource;
                        webpDrawable.setLoopCount(WebpDrawable.LOOP_FOREVER);
                        webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                            }
                        });
                        loadingIcon.setImageDrawable(webpDrawable);
                        // Setting the drawable does not animate it, so start is needed before any
                        // frames play.
                        webpDrawable.start();
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @Override
    public void show() {
        super.show();
    }

}
