/*
 * Builds typed references to the views of one dialog layout: a LinearLayout root holding title,
 * content, cancel and ok text views. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order and stops with a NullPointerException at the first one missing. On
 * success every field is non-null and stays fixed for the object's life.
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

public final class DialogNewContentNewConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final TextView tvOk;
    public final TextView tvTitle;

    private DialogNewContentNewConfirmBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.tvCancel = textView;
        this.tvContent = textView2;
        this.tvOk = textView3;
        this.tvTitle = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks tv_cancel, tv_content, tv_ok and tv_title in that order, and sets i before each
     * lookup. If tv_cancel and tv_content exist but tv_ok does not, the tv_title lookup never
     * runs.
     */
    public static DialogNewContentNewConfirmBinding bind(View view) {
        int i = R.id.tv_cancel;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_content;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.tv_ok;
                TextView textView3 = ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.tv_title;
                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        // The root cast throws ClassCastException if view is not a LinearLayout,
                        // even when all four children were found.
                        return new DialogNewContentNewConfirmBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message ends with the resource name of i,
        // for example "com.elnetro:id/tv_ok".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, the root takes no layout params from a container and is not attached.
     */
    public static DialogNewContentNewConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNewContentNewConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_new_content_new_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
