package imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the pictures of the media picker's grid and preview into image views.
 */
public interface ImageLoader {

    /** Loads the full picture at {@code uri}, resized to fit {@code resizeX} by {@code resizeY}. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Loads a square thumbnail of side {@code resize}, showing {@code placeholder} meanwhile. */
    void loadPlaceholderImage(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads the animated GIF at {@code uri}, resized to fit {@code resizeX} by {@code resizeY}. */
    void loadGif(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
