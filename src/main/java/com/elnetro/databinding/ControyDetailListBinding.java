/*
 * Binds the two children of the controy_detail_list layout, a TextView and an ImageView under a
 * LinearLayout root. inflate passes the new tree to bind, which finds both ids in turn and throws
 * NullPointerException naming the first one absent.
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

public final class ControyDetailListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView flagIcon;

    /**
     * Private, so bind is the only way to build an instance, and it runs only after both lookups
     * have succeeded.
     */
    private ControyDetailListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView countryName, @NonNull ImageView flagIcon) {
        this.rootView = rootView;
        this.countryName = countryName;
        this.flagIcon = flagIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControyDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent just for layout params; attaching happens only through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.controy_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControyDetailListBinding bind(@NonNull View rootView) {
        int id;
        // country_name is checked before flag_icon, so when both are missing the error names
        // country_name.
        missingId: {
            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.flag_icon;
            ImageView flagIcon = ViewBindings.findChildViewById(rootView, R.id.flag_icon);
            if (flagIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException after
            // both children were found.
            return new ControyDetailListBinding((LinearLayout) rootView, countryName, flagIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
