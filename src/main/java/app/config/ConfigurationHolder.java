/*
 * Builds one process-wide CompositeConfiguration from three sources and exposes it statically.
 * getConfiguration returns null until init has run, and each init call replaces the previous
 * instance.
 */
package app.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class ConfigurationHolder {

    private static CompositeConfiguration configuration;

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void init(Context context) {
        // CompositeConfiguration answers from the first added source that contains the key, so
        // preferences override string resources, which in turn override config.properties.
        configuration = new CompositeConfiguration();
        configuration.addConfiguration(new PreferencesConfiguration(context));
        configuration.addConfiguration(new ResourceConfiguration(context));
        // config.properties is read from the app's assets.
        try (InputStream in = context.getAssets().open("config.properties")) {
            PropertiesConfiguration properties = new PropertiesConfiguration();
            // If the asset is missing or unreadable, the exception is swallowed and only the first
            // two sources remain.
            properties.load(in);
            configuration.addConfiguration(properties);
        } catch (ConfigurationException | IOException ignored) {
        }
    }
}
