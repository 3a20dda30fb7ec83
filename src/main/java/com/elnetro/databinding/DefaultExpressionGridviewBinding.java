/*
 * Wraps the default_expression_gridview layout, a FrameLayout containing one GridView. inflate
 * ends in bind, which finds the GridView by id or throws NullPointerException naming gridview.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DefaultExpressionGridviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child reference; bind leaves it without an adapter, so the caller fills the grid.
     */
    @NonNull
    public final GridView gridview;

    private DefaultExpressionGridviewBinding(@NonNull FrameLayout rootView,
            @NonNull GridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only through addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.default_expression_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultExpressionGridviewBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any failure always reports the gridview id.
        missingId: {
            id = R.id.gridview;
            GridView gridview = ViewBindings.findChildViewById(rootView, R.id.gridview);
            if (gridview == null) {
                break missingId;
            }

            // Needs a FrameLayout root; any other root type throws ClassCastException after the
            // grid was found.
            return new DefaultExpressionGridviewBinding((FrameLayout) rootView, gridview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
