/*
 * Maps the layout of a FrameLayout holding the cancel, ok and updataContent TextViews onto public
 * final fields. The inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called on a tree inflated elsewhere. The constructor is private, so every instance comes
 * from bind, which constructs one only after all three views are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UpdataDialogBinding implements ViewBinding {
    public final TextView cancel;
    public final TextView ok;
    private final FrameLayout rootView;
    public final TextView updataContent;

    private UpdataDialogBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.cancel = textView;
        this.ok = textView2;
        this.updataContent = textView3;
    }

    public static UpdataDialogBinding bind(View view) {
        int i;
        // Lookups run cancel, ok, updataContent. For example, if ok is missing, i becomes R.id.ok,
        // updataContent is never searched, and the exception reports ok's resource name.
        TextView textView = ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.ok);
            if (textView2 != null) {
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.updataContent);
                if (textView3 != null) {
                    // The root must be the FrameLayout; another root type makes the cast throw
                    // ClassCastException.
                    return new UpdataDialogBinding((FrameLayout) view, textView, textView2, textView3);
                }
                i = R.id.updataContent;
            } else {
                i = R.id.ok;
            }
        } else {
            i = R.id.cancel;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UpdataDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the returned root carries no layout
        // params from a container.
        return inflate(layoutInflater, null, false);
    }

    public static UpdataDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that adding to viewGroup happens only through the explicit
        // addView below, and only when attachToParent is true. In that case viewGroup must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.updata_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
