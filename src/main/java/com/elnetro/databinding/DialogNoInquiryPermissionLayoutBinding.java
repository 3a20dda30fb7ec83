/*
 * Resolves the views of a dialog layout with a RelativeLayout root and four text views: two tip
 * lines, a title and one with id tv_open. Either inflate overload builds the root and passes it to
 * bind, which looks up each id in a fixed order and throws at the first one that is missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNoInquiryPermissionLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tips1;
    public final TextView tips2;
    public final TextView title;
    public final TextView tvOpen;

    private DialogNoInquiryPermissionLayoutBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.tips1 = textView;
        this.tips2 = textView2;
        this.title = textView3;
        this.tvOpen = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogNoInquiryPermissionLayoutBinding bind(View view) {
        int i = R.id.tips1;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tips2;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The title id is taken from androidx.core.R, not the app's R, so the layout's
                // title view must carry that id for this lookup to succeed.
                i = androidx.core.R.id.title;
                TextView textView3 = ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tv_open;
                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        return new DialogNoInquiryPermissionLayoutBinding((RelativeLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // i names the first missing view in the order tips1, tips2, title, tv_open; with tips1
        // present and tips2 absent, the message names tips2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogNoInquiryPermissionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNoInquiryPermissionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The new root, not parent, is passed to bind, so bind searches the dialog's own children.
        View root = inflater.inflate(R.layout.dialog_no_inquiry_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
