package com.elnetro.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: a row of equal-width tabs, each an icon over a label with an
 * unread badge in the icon's corner. Tapping a tab selects it and tells the select listener; tapping
 * the tab already selected tells the second-select listener instead. The selected tab shows its
 * active icon (started if it animates) and the others their normal icon.
 */
public class BottomTabView extends LinearLayout {

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    public interface OnSecondSelectListener {
        void onSecondSelect(int position);
    }

    private final List<TabItemView> tabItemViews = new ArrayList<>();
    private OnTabItemSelectListener onTabItemSelectListener;
    private OnSecondSelectListener onSecondSelectListener;
    private int selectedPosition = -1;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the tabs with the given ones, in order.
     */
    public void setTabItemViews(List<TabItemView> items) {
        removeAllViews();
        tabItemViews.clear();
        tabItemViews.addAll(items);
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TabItemView item = items.get(i);
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedTab(position);
                }
            });
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.onTabItemSelectListener = listener;
    }

    public void setOnSecondSelectListener(OnSecondSelectListener listener) {
        this.onSecondSelectListener = listener;
    }

    /**
     * Selects the tab at the position, as a tap on it would.
     */
    public void setSelectedTab(int position) {
        if (position < 0 || position >= tabItemViews.size()) {
            return;
        }
        if (position == selectedPosition) {
            if (onSecondSelectListener != null) {
                onSecondSelectListener.onSecondSelect(position);
            }
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setChecked(i == position);
        }
        if (onTabItemSelectListener != null) {
            onTabItemSelectListener.onTabItemSelect(position);
        }
    }

    /**
     * One tab: icon, label and unread badge.
     */
    public static class TabItemView extends LinearLayout {

        private final ImageView iconView;
        private final TextView titleView;
        private final TextView msgView;
        private final int iconResId;
        private final int activeIconResId;

        public TabItemView(Context context, String title, int iconResId, int activeIconResId) {
            super(context);
            this.iconResId = iconResId;
            this.activeIconResId = activeIconResId;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            float density = context.getResources().getDisplayMetrics().density;

            FrameLayout iconFrame = new FrameLayout(context);
            iconView = new ImageView(context);
            iconView.setImageResource(iconResId);
            int iconSize = Math.round(28 * density);
            iconFrame.addView(iconView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

            msgView = new TextView(context);
            msgView.setTextColor(Color.WHITE);
            msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            msgView.setGravity(Gravity.CENTER);
            msgView.setMinWidth(Math.round(14 * density));
            msgView.setBackgroundColor(Color.RED);
            msgView.setVisibility(GONE);
            iconFrame.addView(msgView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
            addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /**
         * The unread badge; the screen writes the count into it and shows or hides it.
         */
        public TextView getMsgTV() {
            return msgView;
        }

        void setChecked(boolean checked) {
            setSelected(checked);
            iconView.setImageResource(checked ? activeIconResId : iconResId);
            Drawable icon = iconView.getDrawable();
            if (checked && icon instanceof Animatable) {
                ((Animatable) icon).start();
            }
        }
    }
}
