package helper;

import android.app.Activity;

import com.elnetro.utils.MyUtils;

/**
 * Window set-up for screens whose header runs under the status bar: the bar is made transparent
 * and the content is laid out beneath it, and the screen pads its top with a status-bar-high view.
 */
public class ActivityHelper {

    private ActivityHelper() {
    }

    public static void init(Activity activity) {
        MyUtils.setTransparentStatusBar(activity);
    }
}
