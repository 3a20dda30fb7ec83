/*
 * Binds the choice_list_item_layout tree, a LinearLayout row holding a CheckBox and a TextView, to
 * typed fields. inflate builds the row and may attach it to a parent, then defers to bind. bind
 * finds both children and returns an instance, or throws naming the first child that is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ChoiceListItemLayoutBinding implements ViewBinding {
    public final CheckBox checkBox;
    private final LinearLayout rootView;
    public final TextView textView;

    private ChoiceListItemLayoutBinding(LinearLayout linearLayout, CheckBox checkBox, TextView textView) {
        this.rootView = linearLayout;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChoiceListItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise. The inflater itself never attaches, so the returned root is the row rather than
     * parent.
     */
    public static ChoiceListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.choice_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChoiceListItemLayoutBinding bind(View view) {
        int i = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            i = R.id.textView;
            // Reached only after the CheckBox was found. A null here makes the throw name
            // textView.
            TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                // Passing view cast to LinearLayout means a different root class fails here even
                // when both children exist.
                return new ChoiceListItemLayoutBinding((LinearLayout) view, checkBox, textView);
            }
        }
        // i tells which of the two lookups failed, and getResourceName turns it into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
