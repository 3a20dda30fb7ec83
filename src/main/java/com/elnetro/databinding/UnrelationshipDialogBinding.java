/*
 * Binds a dialog layout with one required TextView to a typed holder whose root is a LinearLayout.
 * Callers either inflate the layout through an inflate overload or pass an already inflated view
 * to bind. Both paths end in bind, which throws a NullPointerException naming cancelRelationShip
 * when that view is not under the root.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UnrelationshipDialogBinding implements ViewBinding {
    public final TextView cancelRelationShip;
    private final LinearLayout rootView;

    private UnrelationshipDialogBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.cancelRelationShip = textView;
    }

    public static UnrelationshipDialogBinding bind(View view) {
        TextView textView = ViewBindings.findChildViewById(view, R.id.cancelRelationShip);
        if (textView != null) {
            // The cast assumes the view passed in is the LinearLayout root of this layout; any
            // other root type throws ClassCastException.
            return new UnrelationshipDialogBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cancelRelationShip)));
    }

    public static UnrelationshipDialogBinding inflate(LayoutInflater layoutInflater) {
        // Neither a parent nor attaching is used, so the caller must place getRoot() into a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static UnrelationshipDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets a non-null parent supply layout params
        // without adding the view yet. The view is added only when attachToParent is true, and
        // then viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.unrelationship_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
