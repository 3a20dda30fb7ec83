package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_radio_check_box_list.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutRadioCheckBoxListBinding implements ViewBinding {

    /**
     * Kept private; getRoot() returns this same LinearLayout on every call.
     */
    private final LinearLayout rootView;

    /**
     * The view at {@code R.id.rb_radio_button}.
     */
    public final RadioButton rbRadioButton;

    /**
     * The view at {@code R.id.tv_radio_text}.
     */
    public final TextView tvRadioText;

    /**
     * Called only from bind() after both lookups succeed, so neither field is null.
     */
    private LayoutRadioCheckBoxListBinding(LinearLayout rootView,
            RadioButton rbRadioButton, TextView tvRadioText) {
        this.rootView = rootView;
        this.rbRadioButton = rbRadioButton;
        this.tvRadioText = tvRadioText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutRadioCheckBoxListBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutRadioCheckBoxListBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutRadioCheckBoxListBinding} for views declared in {@code layout/layout_radio_check_box_list.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutRadioCheckBoxListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The inflater never attaches. A non-null root only provides layout parameters.
        View view = inflater.inflate(R.layout.layout_radio_check_box_list, root, false);
        if (attachToRoot) {
            // With attachToRoot true and a null root, this throws NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_radio_check_box_list.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutRadioCheckBoxListBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // The radio button is checked first. If both views are missing, only rb_radio_button
            // is reported.
            id = R.id.rb_radio_button;
            // A null result counts as missing. A view of another class throws ClassCastException
            // instead.
            RadioButton rbRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (rbRadioButton == null) {
                break missingId;
            }

            id = R.id.tv_radio_text;
            TextView tvRadioText = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioText == null) {
                break missingId;
            }

            // The root is cast last. A root that is not a LinearLayout fails with
            // ClassCastException, not the missing-view exception.
            return new LayoutRadioCheckBoxListBinding((LinearLayout) rootView, rbRadioButton,
                    tvRadioText);
        }
        // id holds the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
