/*
 * Binds the item_country_layout layout, a LinearLayout root with two ImageViews and a name
 * TextView. bind resolves the three children in order and constructs the binding only when all are
 * present; otherwise it throws naming the first absent one.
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

public final class ItemCountryLayoutBinding implements ViewBinding {
    /**
     * Like img and name, set once in the constructor and never reassigned.
     */
    public final ImageView check;
    public final ImageView img;
    public final TextView name;
    private final LinearLayout rootView;

    private ItemCountryLayoutBinding(LinearLayout rootView, ImageView check, ImageView img, TextView name) {
        this.rootView = rootView;
        this.check = check;
        this.img = img;
        this.name = name;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCountryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static ItemCountryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCountryLayoutBinding bind(View rootView) {
        // Order matters for error reporting: if check and name were both missing, only R.id.check
        // would be named, since the search stops at the first null.
        int id = R.id.check;
        ImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
        if (check != null) {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
            if (img != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                if (name != null) {
                    // Throws ClassCastException if the supplied root is not a LinearLayout.
                    return new ItemCountryLayoutBinding((LinearLayout) rootView, check, img, name);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
