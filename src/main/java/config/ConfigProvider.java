package config;

import org.apache.commons.configuration.Configuration;

import app.config.ConfigurationHolder;

/**
 * Access to the app's configuration for the classes that read it through this name; the same
 * configuration that ConfigurationHolder holds.
 */
public class ConfigProvider {

    public static Configuration getConfiguration() {
        return ConfigurationHolder.getConfiguration();
    }
}
