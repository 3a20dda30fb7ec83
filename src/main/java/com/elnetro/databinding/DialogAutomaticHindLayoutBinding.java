/*
 * Binds the dialog_automatic_hind_layout resource to a RelativeLayout root and two TextViews,
 * ivCancel and ivOk. Inflation always goes through bind, which looks up both ids in order and
 * throws before construction if either is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAutomaticHindLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ivCancel;

    @NonNull
    public final TextView ivOk;

    private DialogAutomaticHindLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ivCancel, @NonNull TextView ivOk) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivOk = ivOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutomaticHindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container turns the root's layout attributes into parameters, and
        // nothing attaches the root, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutomaticHindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_automatic_hind_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutomaticHindLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the code after the block reports exactly the
        // lookup that failed. With iv_cancel missing, the message names iv_cancel and iv_ok is
        // never searched.
        missingId: {
            id = R.id.iv_cancel;
            TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_ok;
            TextView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast fails with ClassCastException if
            // rootView is not a RelativeLayout.
            return new DialogAutomaticHindLayoutBinding((RelativeLayout) rootView, ivCancel, ivOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
