/*
 * Binds the item_my_betting_record layout: an icon, a text view, and the LinearLayout root, which
 * is exposed both through getRoot and as the public llRoot field. inflate builds the tree and
 * delegates to bind, which throws if iv_icon or tv_betting cannot be found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyBettingRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvBetting;

    private ItemMyBettingRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llRoot, @NonNull TextView tvBetting) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvBetting = tvBetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the item, not the parent, the view that bind receives.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_my_betting_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyBettingRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llRoot is not looked up by id; it is the root itself, cast to LinearLayout, so it
            // can never be missing. A root that is not a LinearLayout fails here with
            // ClassCastException before tv_betting is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_betting;
            TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBetting == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llRoot, so both fields refer
            // to the same view.
            return new ItemMyBettingRecordBinding((LinearLayout) rootView, ivIcon, llRoot, tvBetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
