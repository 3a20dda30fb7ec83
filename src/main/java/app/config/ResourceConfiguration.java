/*
 * Reads configuration values from the app's string resources, treating a key as a resource entry
 * name looked up in the app's own package.
 */
package app.config;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class ResourceConfiguration extends AbstractConfiguration {

    private final Context context;

    public ResourceConfiguration(Context context) {
        this.context = context;
    }

    @Override
    public boolean containsKey(String key) {
        // getIdentifier returns 0 when no string resource has that name, so 0 means the key is
        // absent.
        return context.getResources().getIdentifier(key, "string", context.getPackageName()) != 0;
    }

    @Override
    public List getList(String key) {
        return null;
    }

    @Override
    public List getList(String key, List list) {
        return null;
    }

    @Override
    public Properties getProperties(String key) {
        return null;
    }

    /**
     * No key enumeration is done: getKeys returns null and isEmpty always reports false.
     */
    @Override
    public Iterator getKeys() {
        return null;
    }

    @Override
    public Object getProperty(String key) {
        int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (resId == 0) return null;
        return context.getResources().getString(resId);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String[] getStringArray(String key) {
        // Array values come from string-array resources of the same name, found the same way as
        // single strings.
        int resId = context.getResources().getIdentifier(key, "string-array", context.getPackageName());
        if (resId == 0) return null;
        return context.getResources().getStringArray(resId);
    }
}
