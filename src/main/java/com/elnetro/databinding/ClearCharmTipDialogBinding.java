/*
 * Binds the clear_charm_tip_dialog layout, a ConstraintLayout with a title, a message and two
 * action TextViews, to typed fields. inflate creates the tree and optionally adds it to a parent,
 * then defers to bind. bind resolves the four TextViews by id and returns an instance only if all
 * exist. Otherwise it throws naming the first id missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ClearCharmTipDialogBinding implements ViewBinding {
    public final TextView cancelBtn;
    public final TextView okBtn;
    private final ConstraintLayout rootView;
    public final TextView tipsContent;
    /**
     * Bound through androidx.core.R.id.title, not the app's own R class, so the title view in the
     * layout must use that library id name.
     */
    public final TextView title;

    private ClearCharmTipDialogBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.cancelBtn = textView;
        this.okBtn = textView2;
        this.tipsContent = textView3;
        this.title = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ClearCharmTipDialogBinding inflate(LayoutInflater inflater) {
        // Builds the view without a parent, so the root's layout_ attributes wait for whatever
        // container the caller later adds it to.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the view is added to it after inflation.
     */
    public static ClearCharmTipDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clear_charm_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClearCharmTipDialogBinding bind(View view) {
        int i = R.id.cancel_btn;
        TextView textView = ViewBindings.findChildViewById(view, R.id.cancel_btn);
        if (textView != null) {
            i = R.id.ok_btn;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.ok_btn);
            if (textView2 != null) {
                i = R.id.tips_content;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tips_content);
                if (textView3 != null) {
                    // Mixing resource classes is valid because library ids are merged into one id
                    // space. The lookup still only searches below this dialog's root.
                    i = androidx.core.R.id.title;
                    TextView textView4 = ViewBindings.findChildViewById(view, androidx.core.R.id.title);
                    if (textView4 != null) {
                        // Argument order must match the constructor: cancel, ok, tips content,
                        // title. All four are TextViews, so a swap would compile and silently
                        // mis-wire the fields.
                        return new ClearCharmTipDialogBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // getResourceName also resolves the library id, so a missing title is reported under its
        // library name rather than the app's package.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
