/*
 * Presents the app's private SharedPreferences file, named after the package, as a read-only
 * configuration. The constructor registers the instance as a change listener and takes a snapshot
 * with getAll. Every later change replaces the whole snapshot, and all lookups read only that map.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 自定义配置 组合 SharedPreferences
 */

public class PreferencesConfiguration extends AbstractConfiguration implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Snapshot of all preference entries. Values keep their stored types, such as Integer or
     * Boolean, which PropertyConverter then converts.
     */
    private Map<String, ?> values;

    public PreferencesConfiguration(Context context) {
        super();
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        sp.registerOnSharedPreferenceChangeListener(this);
        loadValues(sp);
    }

    private void loadValues(SharedPreferences sp) {
        values = sp.getAll();
    }


    @Override
    public boolean containsKey(String key) {
        return values.keySet().contains(key);
    }

    /**
     * List, Properties and string array lookups are not supported by this source and return null.
     */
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

    @Override
    public Iterator getKeys() {
        return values.keySet().iterator();
    }

    @Override
    public Object getProperty(String key) {
        return values.get(key);
    }

    @Override
    public boolean isEmpty() {
        return values.keySet().isEmpty();
    }

    /**
     * The changed key is ignored; the full map is reloaded on each change.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        loadValues(sharedPreferences);
    }

    @Override
    public String[] getStringArray(String key) {
        return null;
    }
}
