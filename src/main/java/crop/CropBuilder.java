package crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the app's crop screen for a picture and reads its answer. The crop screen
 * (PPCropActivity or PPCropSquareActivity) reads the picture from the "com.elnetro.InputUri" extra,
 * writes the cropped picture to "com.elnetro.OutputUri" and answers request {@link #REQUEST_CROP}
 * with RESULT_OK and the output URI, or with {@link #RESULT_ERROR} and the failure in
 * "com.elnetro.Error".
 * <pre>
 * CropBuilder.of(source, destination).withAspectRatio(1f, 1f).withActivityClass(PPCropActivity.class).start(activity);
 * </pre>
 */
public final class CropBuilder {

    /** The request code the crop screen answers. */
    public static final int REQUEST_CROP = 69;
    /** The result code of a failed crop. */
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_INPUT_URI = "com.elnetro.InputUri";
    private static final String EXTRA_OUTPUT_URI = "com.elnetro.OutputUri";
    private static final String EXTRA_ASPECT_RATIO_SET = "com.elnetro.AspectRatioSet";
    private static final String EXTRA_ASPECT_RATIO_X = "com.elnetro.AspectRatioX";
    private static final String EXTRA_ASPECT_RATIO_Y = "com.elnetro.AspectRatioY";
    private static final String EXTRA_ERROR = "com.elnetro.Error";

    private final Uri source;
    private final Uri destination;
    private boolean aspectRatioSet;
    private float aspectRatioX;
    private float aspectRatioY;
    private Class<? extends Activity> activityClass;

    private CropBuilder(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** Crops the picture at {@code source} into the file at {@code destination}. */
    public static CropBuilder of(Uri source, Uri destination) {
        return new CropBuilder(source, destination);
    }

    /** Keeps the crop frame at {@code x}:{@code y}. */
    public CropBuilder withAspectRatio(float x, float y) {
        aspectRatioSet = true;
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    /** The crop screen to start. */
    public CropBuilder withActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    /** Starts the crop screen from {@code activity}, which receives the answer. */
    public void start(Activity activity) {
        Intent intent = new Intent(activity, activityClass)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination);
        if (aspectRatioSet) {
            intent.putExtra(EXTRA_ASPECT_RATIO_SET, true)
                    .putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX)
                    .putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The URI of the cropped picture in the crop screen's answer, or {@code null}. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The failure in the crop screen's answer, or {@code null}. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
