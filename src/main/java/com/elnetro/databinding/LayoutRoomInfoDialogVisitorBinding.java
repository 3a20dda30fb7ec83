/*
 * Provides typed references to the two children of a LinearLayout-rooted layout: a
 * TwinklingRefreshLayout and a RecyclerView. Inflating passes the new root to bind, which checks
 * both IDs in turn and builds the object through the private constructor. A missing ID makes bind
 * throw instead of returning.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomInfoDialogVisitorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TwinklingRefreshLayout refreshVisitor;

    @NonNull
    public final RecyclerView rvVisitor;

    private LayoutRoomInfoDialogVisitorBinding(@NonNull LinearLayout rootView,
            @NonNull TwinklingRefreshLayout refreshVisitor, @NonNull RecyclerView rvVisitor) {
        this.rootView = rootView;
        this.refreshVisitor = refreshVisitor;
        this.rvVisitor = rvVisitor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomInfoDialogVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller is responsible for placing getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomInfoDialogVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so root is the layout's own LinearLayout. addView
        // then attaches it when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_room_info_dialog_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomInfoDialogVisitorBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // refresh_visitor is checked before rv_visitor, so if both are absent the exception
            // names refresh_visitor.
            id = R.id.refresh_visitor;
            TwinklingRefreshLayout refreshVisitor = ViewBindings.findChildViewById(rootView, id);
            if (refreshVisitor == null) {
                break missingId;
            }

            id = R.id.rv_visitor;
            RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (rvVisitor == null) {
                break missingId;
            }

            // ClassCastException results if the root passed to bind is not a LinearLayout.
            return new LayoutRoomInfoDialogVisitorBinding((LinearLayout) rootView, refreshVisitor,
                    rvVisitor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
