/*
 * Checks the configuration under Robolectric: once the context initializer has run, the API
 * endpoints are built from configuration properties, and a value in the package-named shared
 * preferences overrides other sources while keys absent there still resolve.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.api.ApiEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationHolderTest {

    @Test
    public void endpointsAreBuiltFromConfigProperties() {
        bootstrap.ContextInitializer.initialize(RuntimeEnvironment.getApplication());

        assertEquals("http://127.0.0.1:18080/word/list/bad/word/jform", ApiEndpoints.badWordList);
    }

    @Test
    public void preferencesOverrideTheOtherSources() {
        Context context = RuntimeEnvironment.getApplication();
        // Written with commit before init, so the value is stored by the time the configuration
        // reads it.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("api.base.url", "http://localhost:1/api/").commit();

        ConfigurationHolder.init(context);

        assertEquals("http://localhost:1/api/", ConfigurationHolder.getConfiguration().getString("api.base.url"));
        assertEquals("Elnetro", ConfigurationHolder.getConfiguration().getString("app_name"));
    }
}
