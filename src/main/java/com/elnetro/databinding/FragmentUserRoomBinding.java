/*
 * Binds the fragment_user_room layout, whose root must be a FrameLayout, to its two child views, a
 * RecyclerView and a LinearLayout. bind throws a NullPointerException naming the first of those
 * ids not found, and inflate creates the tree and, on request, attaches it to a parent before
 * binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserRoomBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView mRecyclerView;

    public final LinearLayout noDataLayout;

    private FragmentUserRoomBinding(FrameLayout rootView, RecyclerView mRecyclerView,
            LinearLayout noDataLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.noDataLayout = noDataLayout;
    }

    public static FragmentUserRoomBinding bind(View rootView) {
        int id = R.id.mRecyclerView;
        // If mRecyclerView is missing, id still holds R.id.mRecyclerView at the break, so the
        // message names it. A missing no_data_layout is only detected after mRecyclerView is
        // found.
        missingId: {
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null)
                break missingId;
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null)
                break missingId;
            // The FrameLayout cast comes after both lookups, so a root of another type with both
            // ids present throws ClassCastException.
            return new FragmentUserRoomBinding((FrameLayout)rootView, mRecyclerView, noDataLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentUserRoomBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached, with no parent for its layout parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentUserRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_room, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
