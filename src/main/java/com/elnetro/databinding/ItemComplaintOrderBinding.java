/*
 * Binds the item_complaint_order layout, a RelativeLayout root holding one RadioButton. Inflation
 * goes through bind, which returns a binding only when that button exists under the root.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemComplaintOrderBinding implements ViewBinding {
    public final RadioButton rbComp;
    private final RelativeLayout rootView;

    private ItemComplaintOrderBinding(RelativeLayout rootView, RadioButton rbComp) {
        this.rootView = rootView;
        this.rbComp = rbComp;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemComplaintOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComplaintOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false whatever the flag is, so the layout's own root, not parent,
        // is returned and passed to bind.
        View root = inflater.inflate(R.layout.item_complaint_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComplaintOrderBinding bind(View rootView) {
        // A RadioButton with this ID on the root itself would not match, because only descendants
        // are searched.
        RadioButton rbComp = ViewBindings.findChildViewById(rootView, R.id.rb_comp);
        if (rbComp != null) {
            return new ItemComplaintOrderBinding((RelativeLayout) rootView, rbComp);
        }
        // getResourceName gives the full resource name of rb_comp for the error text.
        String missingId = rootView.getResources().getResourceName(R.id.rb_comp);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
