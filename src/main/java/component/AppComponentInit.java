package component;

import android.app.Application;

import app.audio.BadWordFilter;

/**
 * Prepares the app's components that need the application context before any screen uses them.
 * Sheng.onCreate calls it once.
 */
public class AppComponentInit {

    private AppComponentInit() {
    }

    /**
     * Sets up the bad-word filter's database, which containsBadWord reads; chat and comment input
     * is checked against it.
     */
    public static void initize(Application application) {
        BadWordFilter.init(application);
    }
}
