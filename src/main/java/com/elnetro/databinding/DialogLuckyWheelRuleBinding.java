/*
 * Binds the dialog_lucky_wheel_rule layout, a FrameLayout root holding an AutoMirroredImageView
 * and a TextView, to typed fields. inflate builds the tree and passes its root to bind, which
 * finds both children by id or throws an exception naming the missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyWheelRuleBinding implements ViewBinding {
    @NonNull
    public final AutoMirroredImageView ivCancel;

    @NonNull
    public final TextView tvRule;

    @NonNull
    private final FrameLayout rootView;

    private DialogLuckyWheelRuleBinding(@NonNull FrameLayout rootView, @NonNull AutoMirroredImageView ivCancel, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.tvRule = tvRule;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLuckyWheelRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root with no layout params supplied by a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLuckyWheelRuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation; attachment follows only when attachToParent is true,
        // which then requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_lucky_wheel_rule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLuckyWheelRuleBinding bind(@NonNull View view) {
        // If iv_cancel is missing, the chain stops at once and id still names iv_cancel; if only
        // tv_rule is missing, id names tv_rule.
        int id;
        id = R.id.iv_cancel;
        AutoMirroredImageView autoMirroredImageView = ViewBindings.findChildViewById(view, id);
        if (autoMirroredImageView != null) {
            id = R.id.tv_rule;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast assumes that the layout's top element is a FrameLayout.
                return new DialogLuckyWheelRuleBinding((FrameLayout) view, autoMirroredImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
