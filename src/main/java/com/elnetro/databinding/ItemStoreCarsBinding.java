/*
 * Gives typed access to the five required children of the item_store_cars layout and to its
 * RelativeLayout root. inflate turns the layout into views and passes the root to bind. bind finds
 * carIV, labelTV, nameTV, selectedIV and valTV in that order and fails with an exception naming
 * the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStoreCarsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView carIV;

    @NonNull
    public final TextView labelTV;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final ImageView selectedIV;

    @NonNull
    public final TextView valTV;

    /**
     * Assigns the arguments as given. The constructor is private, so a binding can only come from
     * bind after all five lookups have passed.
     */
    private ItemStoreCarsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carIV,
            @NonNull TextView labelTV, @NonNull TextView nameTV, @NonNull ImageView selectedIV,
            @NonNull TextView valTV) {
        this.rootView = rootView;
        this.carIV = carIV;
        this.labelTV = labelTV;
        this.nameTV = nameTV;
        this.selectedIV = selectedIV;
        this.valTV = valTV;
    }

    @NonNull
    public static ItemStoreCarsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If only valTV were absent, the first four lookups succeed, id ends as R.id.valTV, and
        // the break lands on the error path with that ID.
        missingId: {
            id = R.id.carIV;
            ImageView carIV = ViewBindings.findChildViewById(rootView, id);
            if (carIV == null) {
                break missingId;
            }

            id = R.id.labelTV;
            TextView labelTV = ViewBindings.findChildViewById(rootView, id);
            if (labelTV == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) {
                break missingId;
            }

            id = R.id.selectedIV;
            ImageView selectedIV = ViewBindings.findChildViewById(rootView, id);
            if (selectedIV == null) {
                break missingId;
            }

            id = R.id.valTV;
            TextView valTV = ViewBindings.findChildViewById(rootView, id);
            if (valTV == null) {
                break missingId;
            }

            // Casting to RelativeLayout assumes the root of the bound view is one; a different
            // root class throws ClassCastException here after all lookups have passed.
            return new ItemStoreCarsBinding((RelativeLayout) rootView, carIV, labelTV, nameTV,
                    selectedIV, valTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemStoreCarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreCarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build fitting layout params. Attaching is left to the
        // explicit addView so that root stays the layout's own top view.
        View root = inflater.inflate(R.layout.item_store_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
