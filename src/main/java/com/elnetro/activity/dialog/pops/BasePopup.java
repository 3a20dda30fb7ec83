package com.elnetro.activity.dialog.pops;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window whose content the subclass supplies, in the manner of app.dialog.BaseDialog:
 * createContentView gives a layout resource id (an Integer) or a View, and bindContent sets up
 * the views. Both run inside this constructor, before the subclass's own constructor body, so
 * they must not rely on the subclass's fields. The popup is focusable, closes on an outside
 * touch, has a transparent background and wraps its content until the subclass sets a size.
 */
public abstract class BasePopup extends PopupWindow {

    protected Activity context;

    public BasePopup(Activity context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Object content = createContentView();
        View contentView = null;
        if (content instanceof Integer) {
            contentView = LayoutInflater.from(context).inflate((Integer) content, null);
        } else if (content instanceof View) {
            contentView = (View) content;
        }
        setContentView(contentView);
        bindContent(contentView);
    }

    /**
     * Shows the popup in the middle of the screen built from the given layout.
     */
    public void show(int layout) {
        showAtLocation(LayoutInflater.from(context).inflate(layout, null), Gravity.CENTER, 0, 0);
    }

    /**
     * @return an Integer layout resource id or a View
     */
    protected abstract Object createContentView();

    protected abstract void bindContent(View contentView);
}
