package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Starts an activity with its extras given as (name, value) pairs.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * Starts {@code activityClass} from {@code context}, with one extra per pair. A value is put as
     * a Parcelable when it is one, else as a Serializable (numbers, strings, booleans...).
     */
    public static void startActivity(Context context, Class<? extends Activity> activityClass,
                                     Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activityClass);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            if (value instanceof Parcelable) {
                intent.putExtra(param.getFirst(), (Parcelable) value);
            } else {
                intent.putExtra(param.getFirst(), (Serializable) value);
            }
        }
        context.startActivity(intent);
    }

    /** Starts {@code activityClass} from {@code context} without extras. */
    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /** Same as {@link #startActivity(Context, Class, Pair[])}. */
    public static void launch(Context context, Class<? extends Activity> activityClass,
                              Pair<String, ?>[] params) {
        startActivity(context, activityClass, params);
    }

    /** Same as {@link #startActivity(Context, Class)}. */
    public static void launch(Context context, Class<? extends Activity> activityClass) {
        startActivity(context, activityClass);
    }

    /** Same as {@link #startActivity(Context, Class)}. */
    public static void start(Context context, Class<? extends Activity> activityClass) {
        startActivity(context, activityClass);
    }
}
