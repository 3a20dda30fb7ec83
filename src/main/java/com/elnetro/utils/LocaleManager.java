/*
 * Picks the app's display locale from an app mode number kept by Sheng and applies it to
 * resources. Modes 1 to 6 map to fixed languages. Any other mode derives a language from the
 * system locale (Arabic, Hindi, otherwise English) and saves the matching mode silently, so later
 * calls take the fixed branch. applyLocale updates the app resources in place, restartMainActivity
 * does the same and relaunches PPMainTabNewActivity in a new task, and wrapContext returns a
 * context set to the locale on API 24 and above.
 */
package com.elnetro.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;

import java.util.Locale;

public class LocaleManager {

    private static LocaleManager instance;

    public static void init(Context context) {
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) {
                    instance = new LocaleManager(context);
                }
            }
        }
    }

    /**
     * If init was never called, Sheng.getInstance() is used as the context.
     */
    public static LocaleManager getInstance() {
        if (instance == null) {
            init(Sheng.getInstance());
        }
        return instance;
    }

    private LocaleManager(Context base) {}

    /**
     * Maps mode 1 to English, 2 to ar, 3 to tr, 4 to pt, 5 to tl and 6 to hi, using language codes
     * with an empty country.
     */
    private Locale resolveLocale() {
        Locale systemLocale;
        int mode = Sheng.getInstance().getAppMode();
        if (mode == 1) {
            systemLocale = Locale.ENGLISH;
        } else if (mode == 3) {
            systemLocale = new Locale("tr", "");
        } else if (mode == 2) {
            systemLocale = new Locale("ar", "");
        } else if (mode == 4) {
            systemLocale = new Locale("pt", "");
        } else if (mode == 5) {
            systemLocale = new Locale("tl", "");
        } else if (mode == 6) {
            systemLocale = new Locale("hi", "");
        } else {
        systemLocale = getCurrentLocale();
        // The key has the form language_country, for example "ar_EG" gives mode 2, "hi_IN" gives
        // mode 6, and "en_US" falls through to mode 1.
        String localeTag = localeKey(systemLocale);

        // No language chosen yet: derive it from the system locale and remember the choice
        if (localeTag.contains("ar")) {
            Sheng.getInstance().setAppModeSilently(2);
            systemLocale = new Locale("ar", "");
        } else if (localeTag.contains("hi")) {
            Sheng.getInstance().setAppModeSilently(6);
            systemLocale = new Locale("hi", "");
        } else {
            Sheng.getInstance().setAppModeSilently(1);
            systemLocale = Locale.ENGLISH;
        }
        }

        return systemLocale;
    }

    private String localeKey(Locale locale) {
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Below API 24, uses the single locale field; from API 24, uses the first entry of the locale
     * list.
     */
    private Locale getCurrentLocale() {
        Locale systemLocale;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = Sheng.getInstance().getResources().getConfiguration().locale;
        } else {
            systemLocale = Sheng.getInstance().getResources().getConfiguration().getLocales().get(0);
        }
        return systemLocale;
    }

    /**
     * Only reached through wrapContext on API 24 and above; the returned context's resources
     * resolve strings in the chosen locale.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Context createLocaleContext(Context context) {
        Resources resources = context.getResources();
        Locale locale = resolveLocale();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    public void applyLocale() {
        Locale locale = resolveLocale();
        Configuration conf = Sheng.getInstance().getResources().getConfiguration();
        conf.setLocale(locale);
        // updateConfiguration changes Sheng's shared resources; screens that already exist keep
        // their text until they are recreated.
        Sheng.getInstance().getResources().updateConfiguration(conf,
                Sheng.getInstance().getResources().getDisplayMetrics());
    }

    public void restartMainActivity() {

        Locale locale = resolveLocale();
        Configuration conf = Sheng.getInstance().getResources().getConfiguration();
        conf.setLocale(locale);
        Sheng.getInstance().getResources().updateConfiguration(conf,
                Sheng.getInstance().getResources().getDisplayMetrics());
        Intent intent = new Intent();
        intent.setClass(Sheng.getInstance(), PPMainTabNewActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and with
        // CLEAR_TASK the existing activities are finished, so every screen is rebuilt in the new
        // locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Sheng.getInstance().startActivity(intent);
    }

    /**
     * Below API 24, returns the context unchanged and relies on applyLocale having updated the
     * resources.
     */
    public Context wrapContext(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? createLocaleContext(context) : context;
    }
}
