/*
 * Base for small fixed-size popups: the constructor inflates a layout, lets the subclass bind
 * views via initViews, then configures the window and finally calls onInitialized. showDimmed dims
 * the host window, and the dismiss listener restores full opacity, so the context must be an
 * Activity.
 */
package com.elnetro.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;

/**
 * Subclasses supply initViews and may override onInitialized; both run inside this constructor.
 */
public abstract class BasePopupWindow extends PopupWindow {

    private final View contentView;

    public Context context;

    public BasePopupWindow(Context context, int layoutResId) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Assigned before initViews so findView works there; initViews runs before subclass field
        // initializers, so it must not rely on them.
        contentView = inflater.inflate(layoutResId, null);
        initViews();
        setContentView(contentView);
        // Fixed size in dp, converted to pixels for the current screen density.
        setWidth(DensityUtils.dpToPx(context, 76.5f));
        setHeight(DensityUtils.dpToPx(context, 80f));
        setFocusable(true);
        setOnDismissListener(new BackgroundResetListener());
        setAnimationStyle(R.style.pop_bottom_animation);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A tap anywhere on the content closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        onInitialized();
    }

    public void onInitialized() {
    }

    public abstract void initViews();

    /**
     * Generic lookup inside the inflated content; the caller's assignment fixes T, so a wrong type
     * fails with ClassCastException.
     */
    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }


    public void showDimmed(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff);
        setBackgroundAlpha(0.8f);
    }

    /**
     * Casts context to Activity; a non-Activity context throws ClassCastException here.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Undoes the 0.8 alpha from showDimmed on every dismissal, whatever caused it.
     */
    class BackgroundResetListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }
}
