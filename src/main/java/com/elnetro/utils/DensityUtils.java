package com.elnetro.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts between dp and pixels and reads the system bar sizes. Every dp-to-pixel method rounds
 * to the nearest pixel, so 10 dp on a density of 1.5 gives 15 px and 0.5 dp gives 1 px.
 */
public class DensityUtils {

    /**
     * Density recorded by {@link #setDensity(Context)}; a null context converts with it.
     */
    private static float appDensity = 1f;

    /**
     * Records the application's display density. Called once when the application starts.
     */
    public static void setDensity(Context context) {
        appDensity = context.getResources().getDisplayMetrics().density;
    }

    private static float density(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().density : appDensity;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * density(context));
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    /**
     * Pixels to dp, rounded: 45 px on a density of 1.5 gives 30 dp.
     */
    public static int pxToDp(Context context, float px) {
        return Math.round(px / density(context));
    }

    public static int pxToDp(Context context, int px) {
        return pxToDp(context, (float) px);
    }

    /**
     * Height of the status bar in pixels, or 0 when the platform names no such dimension.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Whether the device shows an on-screen navigation bar, as the platform's
     * config_showNavigationBar setting says. False when the setting is absent.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return resourceId > 0 && resources.getBoolean(resourceId);
    }
}
