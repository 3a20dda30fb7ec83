/*
 * Binds the item_collect_task layout, whose LinearLayout root holds a gift name text, an ImageView
 * and a state text, to final fields. The inflate overloads produce the root and route it through
 * bind, the single place where children are resolved and checked.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCollectTaskBinding implements ViewBinding {
    public final TextView collectTaskItemGiftName;
    public final ImageView ivCollectTaskItem;
    private final LinearLayout rootView;
    public final TextView tvWeekTaskState;

    private ItemCollectTaskBinding(LinearLayout rootView, TextView collectTaskItemGiftName, ImageView ivCollectTaskItem, TextView tvWeekTaskState) {
        this.rootView = rootView;
        this.collectTaskItemGiftName = collectTaskItemGiftName;
        this.ivCollectTaskItem = ivCollectTaskItem;
        this.tvWeekTaskState = tvWeekTaskState;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCollectTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only controls the explicit addView below; the inflater is always told not to
     * attach, so bind receives the inflated root itself rather than the parent.
     */
    public static ItemCollectTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollectTaskBinding bind(View rootView) {
        // Starts at the first required ID; each successful lookup advances id before the next
        // search, e.g. with only tv_week_task_state absent, id ends at R.id.tv_week_task_state.
        int id = R.id.collect_task_item_gift_name;
        TextView collectTaskItemGiftName = ViewBindings.findChildViewById(rootView, R.id.collect_task_item_gift_name);
        if (collectTaskItemGiftName != null) {
            id = R.id.iv_collect_task_item;
            ImageView ivCollectTaskItem = ViewBindings.findChildViewById(rootView, R.id.iv_collect_task_item);
            if (ivCollectTaskItem != null) {
                id = R.id.tv_week_task_state;
                TextView tvWeekTaskState = ViewBindings.findChildViewById(rootView, R.id.tv_week_task_state);
                if (tvWeekTaskState != null) {
                    return new ItemCollectTaskBinding((LinearLayout) rootView, collectTaskItemGiftName, ivCollectTaskItem, tvWeekTaskState);
                }
            }
        }
        // Reached only when some lookup returned null; the message appends the resource name so
        // the missing view can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
