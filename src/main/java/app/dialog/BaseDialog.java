/*
 * An abstract dialog with no title bar. Subclasses set up its window through a DialogConfig.
 * During onCreate, applyConfig first adjusts the config, and the window takes its gravity,
 * dimming, animation, size and transparent background from it. createContentView then supplies a
 * layout id or a View, and bindContent wires the resulting view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.utils.DensityUtils;
import com.elnetro.widget.CustomToast;

public abstract class BaseDialog extends Dialog {
    protected Context context;
    private DialogConfig config;
    private View contentView;


    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        this.config = new DialogConfig();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setTranslucentNavigation() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    protected void showToast(String message) {
        CustomToast.showShort(message);
    }


    /**
     * Returns the system navigation_bar_height dimension in pixels. It returns 0 when that
     * resource is missing or when DensityUtils reports no navigation bar.
     */
    public int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        boolean navigationBarAvailable = DensityUtils.hasNavigationBar(context);
        if (navigationBarAvailable) {
            return result;
        } else {
            return 0;
        }
    }

    /**
     * True only when the platform defines config_navBarInteractionMode and its value is 2; devices
     * without the resource count as non-gesture.
     */
    public boolean isGestureNavigation(Context context) {
        int defaultNavBar = 0, gestureNavigation = 0;
        int navBarOverrideId = context.getResources().getIdentifier(
                "config_navBarInteractionMode", "integer", "android");
        if (navBarOverrideId > 0) {
            // interaction mode 2 is gesture navigation
            gestureNavigation = 2;
            defaultNavBar = context.getResources().getInteger(navBarOverrideId);
        }
        return navBarOverrideId > 0 && defaultNavBar == gestureNavigation;
    }


    protected int dpToPx(float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    protected void showToastRes(int resId) {
        CustomToast.showShort(context.getString(resId));
    }

    protected abstract Object createContentView();

    protected abstract void applyConfig(DialogConfig config);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so every window setting below reads the values the subclass has set.
        applyConfig(this.config);
        Window window = getWindow();
        window.setGravity(this.config.gravity);
        window.getDecorView().setPadding(0, 0, 0, 0);

        if (!config.dimBehind) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        if (config.animationRes != null) {
            window.setWindowAnimations(config.animationRes);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = config.width;
        layoutParams.height = config.height;
        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An Integer is inflated as a layout id with no parent and a View is used as is; null or
        // any other type leaves the content null.
        Object contentView = createContentView();
        this.contentView = null;
        if (contentView != null) {
            if (contentView instanceof Integer) {
                this.contentView = LayoutInflater.from(this.context).inflate((int) contentView, null);
            } else if (contentView instanceof View) {
                this.contentView = (View) contentView;
            }
        }

        setContentView(this.contentView);

        setCancelable(this.config.cancelable);
        setCanceledOnTouchOutside(this.config.canceledOnTouchOutside);
        if (contentView != null) {
            // A LikeDouYinFrameLayout root gets its close event wired to dismiss, so subclasses
            // need no close handling for it.
            if (this.contentView instanceof LikeDouYinFrameLayout) {
                ((LikeDouYinFrameLayout) this.contentView).setOnCloseListener(new LikeDouYinFrameLayout.OnCloseListener() {
                    @Override
                    public void onClose() {
                        dismiss();
                    }
                });
            }
        }
        // Called last, after setContentView, so subclasses bind views that are already installed.
        bindContent(this.contentView);
    }

    @Override
    public void show() {
        try {
            // A context that is not a PPBaseActivity makes this cast throw; the catch below
            // swallows it and the dialog is not shown.
            PPBaseActivity activity = (PPBaseActivity) context;
            if (activity != null && activity.isFinishing() && !activity.isAttachedToWindow()) {
                return;
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void bindContent(View contentView);


    /**
     * A non-static inner class with a protected constructor, so BaseDialog creates it; subclasses
     * override these defaults in applyConfig.
     */
    public class DialogConfig {
        protected DialogConfig() {
        }

        public boolean dimBehind = true;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int gravity = Gravity.CENTER;
        /**
         * Null keeps the window's default animations; a style resource id replaces them.
         */
        public Integer animationRes = null;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
    }
}
