/*
 * Wraps the root FrameLayout of layout_kroom_blank_page so callers can inflate the layout or bind
 * an existing view and read the root back through getRoot(); the layout exposes no child views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class LayoutKroomBlankPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutKroomBlankPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKroomBlankPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKroomBlankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then adding the view leaves attachment to the flag;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_kroom_blank_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKroomBlankPageBinding bind(@NonNull View rootView) {
        // Fails with a named exception for a null view; a view that is not a FrameLayout throws
        // ClassCastException at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutKroomBlankPageBinding((FrameLayout) rootView);
    }
}
