/*
 * Switches the status bar to dark icons and text by trying the MIUI window extra flag first, then
 * a Meizu LayoutParams field, then the stock light-status-bar flag on API 23+. Both vendor methods
 * use reflection and return false when the hidden class, field or method is absent, which is how
 * setStatusBarDarkMode falls through to the next option. getStatusBarHeight reads the framework's
 * status_bar_height dimension.
 */
package com.elnetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
	public static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		// If the dimension is not found (id 0), getDimensionPixelSize throws
		// Resources.NotFoundException.
		return resources.getDimensionPixelSize(resourceId);
	}

	/**
	 * Returns 0 when no path applied, for example on a device without either vendor flag below API
	 * 23.
	 */
	public static int setStatusBarDarkMode(Activity activity) {
		int result = 0;
		int sdkInt = Build.VERSION.SDK_INT;
		boolean ok = setMiuiStatusBarDarkMode(activity, true);
		if (ok) {
			result = 1; // MIUI
		} else {
			ok = setMeizuStatusBarDarkMode(activity.getWindow(), true);
			if (ok) {
				result = 2; // Flyme
			} else if (sdkInt >= Build.VERSION_CODES.M) {
				// LAYOUT_FULLSCREEN lets content draw under the status bar, and
				// setSystemUiVisibility replaces any other visibility flags already set.
				int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
				activity.getWindow().getDecorView().setSystemUiVisibility(flag);
				result = 3; // 原生
			}
		}
		return result;
	}

	public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
		Window window = activity.getWindow();
		if (window != null) {
			Class<? extends Window> clazz = window.getClass();
			try {
				int darkModeFlag = 0;
				Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
				Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
				// The field is static, so the object passed to getInt is ignored.
				darkModeFlag = field.getInt(layoutParams);
				Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
				if (darkmode) {
					extraFlagField.invoke(window, darkModeFlag, darkModeFlag);// 黑色字体
				} else {
					extraFlagField.invoke(window, 0, darkModeFlag);// 清除黑色字体
				}
			} catch (Exception e) {
				return false;
			}

			// On MIUI with API 23+, the stock flag is applied as well; turning dark mode off
			// resets all system UI visibility flags to 0, and failures here leave the true result
			// unchanged.
			try {
				int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
				int version = Build.VERSION.SDK_INT;
				if (version >= Build.VERSION_CODES.M) { // M 6.0
					if (darkmode) {
						activity.getWindow().getDecorView().setSystemUiVisibility(flag);
					} else {
						activity.getWindow().getDecorView().setSystemUiVisibility(0);
					}
				}
			} catch (Exception e2) {
			}
			return true;
		}
		return false;
	}

	public static boolean setMeizuStatusBarDarkMode(Window window, boolean darkmode) {
		if (window != null) {
			try {
				WindowManager.LayoutParams lp = window.getAttributes();

				Field darkFlag = WindowManager.LayoutParams.class
						.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
				Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");

				darkFlag.setAccessible(true);
				meizuFlags.setAccessible(true);
				// The flag constant is static, so null is passed as the instance, while meizuFlags
				// is read from this window's own attributes.
				int bit = darkFlag.getInt(null);
				int value = meizuFlags.getInt(lp);
				if (darkmode) {
					value |= bit;
				} else {
					value &= ~bit;
				}

				// The modified params take effect only once setAttributes hands them back to the
				// window.
				meizuFlags.setInt(lp, value);
				window.setAttributes(lp);

				return true;
			} catch (Exception e) {
				/* ignore */
			}
		}
		return false;
	}
}
