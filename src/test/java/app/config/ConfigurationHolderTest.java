package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationHolderTest {

    @Test
    public void preferencesOverrideTheOtherSources() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("api.base.url", "http://localhost:1/api/").commit();

        ConfigurationHolder.init(context);

        assertEquals("http://localhost:1/api/", ConfigurationHolder.getConfiguration().getString("api.base.url"));
        assertEquals("Elnetro", ConfigurationHolder.getConfiguration().getString("app_name"));
    }
}
