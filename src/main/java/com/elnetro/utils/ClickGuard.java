package com.elnetro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;

/**
 * Drops taps that follow the previous one too closely, and opens the app's system settings page.
 */
public class ClickGuard {

    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_INTERVAL_MS = 500L;

    private static long lastClickTime;

    /**
     * True when this tap comes less than 500 ms after the last tap that was let through; such a
     * tap does not move the reference time.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Opens the system details page of this app, where its permissions can be granted.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
