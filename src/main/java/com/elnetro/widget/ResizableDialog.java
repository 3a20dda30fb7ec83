/*
 * Dialog base that sizes and places its window from public fields set through setters, then
 * applies them in applyLayoutParams. Construction caches the window, its attributes, the default
 * display and its metrics, which needs an Activity context. Width and height are each resolved by
 * a fixed priority: ratio, then pixels, then dp, then layout constants, then a display-based
 * default. show and showIfNotFinishing skip showing for a finishing activity, and dismiss notifies
 * an optional callback; exceptions from show, dismiss and the toast helpers are caught rather than
 * thrown.
 */
package com.elnetro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.elnetro.activity.PPBaseActivity;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;

import java.lang.reflect.Field;

public class ResizableDialog extends Dialog {
    public Context context;
    private Window window;
    public DisplayMetrics displayMetrics;

    /**
     * Not set in this class; when true, heightRatio scales the computed window width instead of
     * the display height.
     */
    private boolean heightFromWidth;
    private Display display;
    public WindowManager.LayoutParams windowParams;

    /**
     * Ratios only apply when greater than 0 and take precedence over the pixel and dp values.
     */
    public double widthRatio = 0;
    public double heightRatio = 0;

    /**
     * Values in dp when positive; -1 and -2 are matched against MATCH_PARENT and WRAP_CONTENT.
     */
    public float height = 0;
    public float width = 0;
    public int heightPx = 0;
    public int widthPx = 0;
    public int gravity = Gravity.NO_GRAVITY;
    private DismissCallback dismissCallback;

    public interface DismissCallback {
        public void dismiss();
    }

    public ResizableDialog(Context c, int themeResId) {
        super(c, themeResId);
        context = c;
        initWindow();
    }

    public ResizableDialog(Context context) {
        super(context);
        this.context = context;
        initWindow();
    }

    private void initWindow() {
        window = getWindow();
        // The same attributes object is mutated by applyLayoutParams and written back with
        // setAttributes.
        windowParams = window.getAttributes();

        // The context must be an Activity, otherwise this cast throws during construction.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        display = windowManager.getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    public void setWidthRatio(double ratio) {
        widthRatio = ratio;
    }

    public void setGravity2(int gravity2) {
        gravity = gravity2;
    }

    /**
     * Reads the framework's internal status bar dimen through reflection; any failure, or a
     * non-positive size, falls back to MyUtils.getStatusBarHeightRes.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            int id;
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            id = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result <= 0) {
            result = MyUtils.getStatusBarHeightRes(context);
        }
        return result;
    }

    public void setHeight2(float h1) {
        height = h1;
    }

    /**
     * Maps 0 to BOTTOM, 1 to TOP and 2 to CENTER, and also accepts the Gravity.LEFT and
     * Gravity.RIGHT constants directly; any other value leaves gravity unchanged.
     */
    public void setGravityPosition(int gravityPosition) {
        if (gravityPosition == 0) {
            gravity = Gravity.BOTTOM;
        }
        if (1 == gravityPosition) {
            gravity = Gravity.TOP;
        }
        if (2 == gravityPosition) {
            gravity = Gravity.CENTER;
        }
        if (gravityPosition == Gravity.LEFT) {
            gravity = Gravity.LEFT;
        }
        if (gravityPosition == Gravity.RIGHT) {
            gravity = Gravity.RIGHT;
        }
    }

    /**
     * Returns 0 when DensityUtils reports no navigation bar, even if the dimen resource exists.
     */
    public int getNavigationBarHeight(Context context2) {
        Resources resources = context2.getResources();
        int navBarHeight = 0;
        // getIdentifier returns 0 when the framework has no such dimen, leaving the height at 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        if (DensityUtils.hasNavigationBar(context2))
            return navBarHeight;
        else return 0;
    }

    /**
     * Casting a non-Activity context throws; the exception is logged and the dialog is not shown.
     */
    public void showIfNotFinishing() {
        try {
            Activity activity = (Activity) context;
            if (activity != null && activity.isFinishing()) {
                return;
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    public String getString2(int resid) {
        return context.getString(resid);
    }

    /**
     * The callback runs only if super.dismiss completes; an exception in either step is logged,
     * not rethrown.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
            if (this.dismissCallback != null) {
                dismissCallback.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWidth2(float w1) {
        width = w1;
    }

    public void showToast(final String text) {
        try {
            CustomToast.showToast(text, Toast.LENGTH_SHORT);
        } catch (Exception ignored) {
        }
    }

    /**
     * True only when the framework integer exists and equals 2; a missing resource gives false.
     */
    public boolean isGestureNavigation(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        if (resourceId > 0) {
            int mode = resources.getInteger(resourceId);
            if (mode == 2) {
                return true;
            }
        }

        return false;
    }

    public void setWidthPx(int widthPx2) {
        widthPx = widthPx2;
    }

    public void addWindowFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public void showToastById(int idRstId) {
        try {
            String text = getString2(idRstId);
            CustomToast.showToast(text, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call after the size and gravity setters. E.g. widthRatio 0.8 on a 1080 px wide display gives
     * 864 px; with every width field at 0 the window takes the full display width.
     */
    public void applyLayoutParams() {
        int barHeight;
        windowParams.gravity = gravity;
        if (widthRatio > 0) {
            windowParams.width = (int) ((double) display.getWidth() * widthRatio);
        } else if (widthPx > 0) {
            windowParams.width = widthPx;
        } else if (width > 0) {
            windowParams.width = DensityUtils.dpToPx(context, width);
        } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            windowParams.width = display.getWidth();
        }
        if (heightRatio > 0) {
            if (heightFromWidth) {
                windowParams.height = (int) ((double) windowParams.width * heightRatio);
            } else {
                windowParams.height = (int) ((double) display.getHeight() * heightRatio);
            }
        } else if (heightPx > 0) {
            windowParams.height = heightPx;
        } else {
            // Fetched whenever neither heightRatio nor heightPx is set, even when a dp height will
            // be used.
            barHeight = getStatusBarHeight();
            if (height > 0) {
                windowParams.height = DensityUtils.dpToPx(context, height);
            } else if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // Default height is the display height minus the status bar, e.g. 2340 - 80 = 2260
                // px.
                windowParams.height = display.getHeight() - barHeight;
            }
        }
        // The changes above reach the window only through this call.
        window.setAttributes(windowParams);
    }

    public void setCallback(DismissCallback callback) {
        dismissCallback = callback;
    }

    /**
     * Returns early only when the activity is finishing and not attached; a context that is not a
     * PPBaseActivity throws on the cast, which is logged, and nothing is shown.
     */
    @Override
    public void show() {
        try {
            PPBaseActivity baseActivity = (PPBaseActivity) context;
            if (baseActivity != null && baseActivity.isFinishing() && !baseActivity.isAttachedToWindow()) {
                return;
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
