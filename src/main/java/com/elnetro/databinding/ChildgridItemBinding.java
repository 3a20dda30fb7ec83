/*
 * Binds the childgrid_item layout, a RelativeLayout holding a delete Button and an ImageView, to
 * typed fields. Callers get an instance from inflate, or from bind on an existing tree. bind
 * requires both children to be present and throws a NullPointerException naming the first one
 * missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ChildgridItemBinding implements ViewBinding {
    public final Button childDelete;
    public final ImageView childIv;
    /**
     * Exposed through getRoot as a RelativeLayout. bind casts the view it receives to that class.
     */
    private final RelativeLayout rootView;

    private ChildgridItemBinding(RelativeLayout relativeLayout, Button button, ImageView imageView) {
        this.rootView = relativeLayout;
        this.childDelete = button;
        this.childIv = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot to a container
     * itself.
     */
    public static ChildgridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    public static ChildgridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.childgrid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChildgridItemBinding bind(View view) {
        int i = R.id.child_delete;
        // child_delete is searched first. If both children are absent, the error names
        // child_delete, and child_iv is never looked up.
        Button button = ViewBindings.findChildViewById(view, R.id.child_delete);
        if (button != null) {
            i = R.id.child_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.child_iv);
            if (imageView != null) {
                // Succeeds only if the root is a RelativeLayout; any other root class raises
                // ClassCastException here.
                return new ChildgridItemBinding((RelativeLayout) view, button, imageView);
            }
        }
        // i still holds whichever id was being searched when a lookup returned null, which is the
        // id the message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
