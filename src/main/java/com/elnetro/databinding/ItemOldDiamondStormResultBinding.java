/*
 * Wraps the item_old_diamond_storm_result layout. It exposes an icon ImageView and a TextView for
 * a number under a LinearLayout root. inflate creates the views and passes them to bind. bind
 * checks ivIcon first and tvNum second, then returns an instance or throws with the id of the
 * first one missing.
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

public final class ItemOldDiamondStormResultBinding implements ViewBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNum;

    private ItemOldDiamondStormResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemOldDiamondStormResultBinding bind(@NonNull View view) {
        // With only two lookups there are two failure cases: a missing ivIcon reports this
        // starting id, and a missing tvNum reports tvNumId after ivIcon was found.
        int missingId = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (ivIcon != null) {
            int tvNumId = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(view, R.id.tvNum);
            if (tvNum != null) {
                return new ItemOldDiamondStormResultBinding((LinearLayout) view, ivIcon, tvNum);
            }
            missingId = tvNumId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemOldDiamondStormResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOldDiamondStormResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Layout params come from root when one is given; with the one-argument overload root is
        // null and the view stays unattached.
        View v = inflater.inflate(R.layout.item_old_diamond_storm_result, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
