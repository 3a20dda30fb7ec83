/*
 * Binds the country_tag_list_item layout: a flag ImageView and a name TextView under a
 * LinearLayout root. bind finds the two children, then hands the same root object to the
 * constructor twice, once as the private getRoot value and once as the public rootView field.
 * Callers can therefore reach the root either through getRoot() or directly through the field, and
 * both return one object.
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

public final class CountryTagListItemBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this private root apart from the public rootView field; both
     * hold the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryName;

    /**
     * Not found by id: bind fills it with the root itself, so rootView == getRoot() for every
     * instance.
     */
    @NonNull
    public final LinearLayout rootView;

    private CountryTagListItemBinding(@NonNull LinearLayout rootView_,
            @NonNull ImageView countryFlag, @NonNull TextView countryName,
            @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static CountryTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryTagListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only shapes layout params; attaching goes through addView, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.country_tag_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryTagListItemBinding bind(@NonNull View rootView) {
        int id;
        // Ids here are camelCase (countryFlag, countryName) and are searched in that order; the
        // first missing one is named in the exception.
        missingId: {
            id = R.id.countryFlag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, R.id.countryFlag);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, R.id.countryName);
            if (countryName == null) {
                break missingId;
            }

            // The cast runs after both lookups, so a missing child is reported before a wrong root
            // type would raise ClassCastException.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new CountryTagListItemBinding(rootView_, countryFlag, countryName, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
