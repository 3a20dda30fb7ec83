/*
 * Binds a single-button dialog layout: a LinearLayout root with title and content text views and
 * an ok control typed as Button. Both inflate overloads reach bind, which requires all three ids
 * and throws at the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogOnecontentOneconfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvContent;
    /**
     * Typed Button, unlike the tv_ok fields in the other dialog bindings. bind casts the view
     * found under tv_ok to Button, so the layout must use Button or a subclass there.
     */
    public final Button tvOk;
    public final TextView tvTitle;

    private DialogOnecontentOneconfirmBinding(LinearLayout linearLayout, TextView textView, Button button, TextView textView2) {
        this.rootView = linearLayout;
        this.tvContent = textView;
        this.tvOk = button;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogOnecontentOneconfirmBinding bind(View view) {
        int i = R.id.tv_content;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_ok;
            Button button = ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.tv_title;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new DialogOnecontentOneconfirmBinding((LinearLayout) view, textView, button, textView2);
                }
            }
        }
        // Lookups run tv_content, tv_ok, tv_title; if only tv_title is missing, i was last set to
        // it and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogOnecontentOneconfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOnecontentOneconfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_onecontent_oneconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
