package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_order_fileter.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutOrderFileterBinding implements ViewBinding {

    /**
     * Kept private; getRoot() returns this same LinearLayout on every call.
     */
    private final LinearLayout rootView;

    /**
     * The view at {@code R.id.bt_confirm}.
     */
    public final Button btConfirm;

    /**
     * The view at {@code R.id.rb_all}.
     */
    public final RadioButton rbAll;

    /**
     * The view at {@code R.id.rb_female}.
     */
    public final RadioButton rbFemale;

    /**
     * The view at {@code R.id.rb_male}.
     */
    public final RadioButton rbMale;

    /**
     * The view at {@code R.id.rg_fileter}.
     */
    public final RadioGroup rgFileter;

    /**
     * rbAll, rbFemale and rbMale share a type, so their order must match the call in bind(). A
     * swap still compiles but binds the wrong buttons.
     */
    private LayoutOrderFileterBinding(LinearLayout rootView, Button btConfirm,
            RadioButton rbAll, RadioButton rbFemale, RadioButton rbMale,
            RadioGroup rgFileter) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.rbAll = rbAll;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgFileter = rgFileter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutOrderFileterBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutOrderFileterBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutOrderFileterBinding} for views declared in {@code layout/layout_order_fileter.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutOrderFileterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Attaching is never left to the inflater. A non-null root only provides layout
        // parameters.
        View view = inflater.inflate(R.layout.layout_order_fileter, root, false);
        if (attachToRoot) {
            // With attachToRoot true and a null root, this throws NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_order_fileter.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutOrderFileterBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // Checks stop at the first failure. If several ids are missing, only the earliest in
            // this order is named.
            id = R.id.bt_confirm;
            // A null result counts as missing. A view of the wrong class throws ClassCastException
            // here.
            Button btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.rb_all;
            RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rg_fileter;
            RadioGroup rgFileter = ViewBindings.findChildViewById(rootView, id);
            if (rgFileter == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass. A root that is not a LinearLayout
            // throws ClassCastException, not the missing-view exception.
            return new LayoutOrderFileterBinding((LinearLayout) rootView, btConfirm, rbAll,
                    rbFemale, rbMale, rgFileter);
        }
        // id holds the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
