package bootstrap;

import android.content.Context;

import app.config.ConfigurationHolder;

/**
 * The first step of Sheng.onCreate: loads the app's configuration, which ApiEndpoints and the
 * other address holders read when they are first used.
 */
public class ContextInitializer {

    public static void initialize(Context context) {
        ConfigurationHolder.init(context);
    }
}
