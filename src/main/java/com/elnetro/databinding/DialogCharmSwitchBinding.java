/*
 * Gives typed access to the dialog_charm_switch views: a LinearLayout root and three TextViews.
 * Both inflate overloads lead to bind, which looks up each TextView by id and builds the binding
 * only if all three exist. Otherwise it throws and names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCharmSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCharmClear;

    @NonNull
    public final TextView tvCharmSwitch;

    /**
     * Private; bind is its only caller and has already null-checked every argument.
     */
    private DialogCharmSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvCharmClear, @NonNull TextView tvCharmSwitch) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvCharmClear = tvCharmClear;
        this.tvCharmSwitch = tvCharmSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCharmSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place getRoot() into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCharmSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when parent is given, so the root, not the parent,
        // is what bind receives.
        View root = inflater.inflate(R.layout.dialog_charm_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCharmSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_cancel, tv_charm_clear, tv_charm_switch in that order. If tv_charm_clear
        // is missing, id already holds R.id.tv_charm_clear when the break happens, so the message
        // names it and tv_charm_switch is never searched.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_charm_clear;
            TextView tvCharmClear = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmClear == null) {
                break missingId;
            }

            id = R.id.tv_charm_switch;
            TextView tvCharmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmSwitch == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new DialogCharmSwitchBinding((LinearLayout) rootView, tvCancel, tvCharmClear,
                    tvCharmSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
