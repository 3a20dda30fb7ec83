package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * Small bitmap helpers: decoding a drawable resource, drawing a view into a bitmap and saving a
 * bitmap to the device's pictures.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /** Decodes the drawable resource {@code resId}; {@code null} when it cannot be decoded. */
    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Same as {@link #decodeResource(Context, int)}. */
    public static Bitmap decode(Context context, int resId) {
        return decodeResource(context, resId);
    }

    /** Draws {@code view}, at its current size, into a new bitmap. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves {@code bitmap} to the device's pictures under the title {@code name}.
     *
     * @return the content URI of the saved picture, or {@code null} when it could not be saved
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
    }
}
