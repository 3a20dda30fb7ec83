/*
 * Wraps a layout with a LinearLayout root holding a NumberPicker and a text view with id tv_done.
 * The inflate overloads build the root and pass it to bind, which requires both children and
 * throws a NullPointerException naming the first one that is checked and missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNumberPickerBinding implements ViewBinding {
    public final NumberPicker numberPickerView;
    private final LinearLayout rootView;
    public final TextView tvDone;

    private DialogNumberPickerBinding(LinearLayout linearLayout, NumberPicker numberPicker, TextView textView) {
        this.rootView = linearLayout;
        this.numberPickerView = numberPicker;
        this.tvDone = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * number_picker_view is checked before tv_done, so when both are missing the message names
     * only number_picker_view.
     */
    public static DialogNumberPickerBinding bind(View view) {
        int i = R.id.number_picker_view;
        NumberPicker numberPicker = ViewBindings.findChildViewById(view, i);
        if (numberPicker != null) {
            i = R.id.tv_done;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout; any other root class throws ClassCastException
                // after both children were found.
                return new DialogNumberPickerBinding((LinearLayout) view, numberPicker, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogNumberPickerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root neither gets a container's layout params nor is
        // attached.
        return inflate(inflater, null, false);
    }

    public static DialogNumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed because inflate would otherwise return the parent rather than the new
        // root, and bind must receive the root. Attaching happens only through attachToParent.
        View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
