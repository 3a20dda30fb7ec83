package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_personal_zone_title_bar.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutPersonalZoneTitleBarBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * The view at {@code R.id.toolbar_edit}.
     */
    public final ImageView toolbarEdit;

    /**
     * The view at {@code R.id.toolbar_leftbutton}.
     */
    public final ImageView toolbarLeftbutton;

    /**
     * The view at {@code R.id.toolbar_title}.
     */
    public final TextView toolbarTitle;

    /**
     * toolbarEdit and toolbarLeftbutton share a type, so their order must match the call in
     * bind(). Swapping them still compiles but mixes up the two icons.
     */
    private LayoutPersonalZoneTitleBarBinding(RelativeLayout rootView,
            ImageView toolbarEdit, ImageView toolbarLeftbutton,
            TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarEdit = toolbarEdit;
        this.toolbarLeftbutton = toolbarLeftbutton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPersonalZoneTitleBarBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutPersonalZoneTitleBarBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPersonalZoneTitleBarBinding} for views declared in {@code layout/layout_personal_zone_title_bar.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutPersonalZoneTitleBarBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The inflater never attaches. A non-null root only supplies layout parameters for the new
        // view.
        View view = inflater.inflate(R.layout.layout_personal_zone_title_bar, root, false);
        if (attachToRoot) {
            // With attachToRoot true and a null root, this throws NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_personal_zone_title_bar.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutPersonalZoneTitleBarBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // Lookups stop at the first failure. If several ids are missing, only the earliest in
            // this order is reported.
            id = R.id.toolbar_edit;
            // A null result counts as missing. A view of another class throws ClassCastException
            // instead.
            ImageView toolbarEdit = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEdit == null) {
                break missingId;
            }

            id = R.id.toolbar_leftbutton;
            ImageView toolbarLeftbutton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftbutton == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast last. A root that is not a RelativeLayout fails with
            // ClassCastException only after every child was found.
            return new LayoutPersonalZoneTitleBarBinding((RelativeLayout) rootView, toolbarEdit,
                    toolbarLeftbutton, toolbarTitle);
        }
        // id still holds the failed lookup, so its name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
