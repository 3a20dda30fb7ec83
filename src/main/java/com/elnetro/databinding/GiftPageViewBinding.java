/*
 * Holds typed references to an inflated tree's FrameLayout root and its one RecyclerView child.
 * The inflate overloads create the tree and delegate to bind. bind checks for the child and either
 * returns a binding with a non-null field or throws a NullPointerException naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class GiftPageViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView gridview;

    private GiftPageViewBinding(FrameLayout rootView, RecyclerView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GiftPageViewBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root is left unattached and receives no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    public static GiftPageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftPageViewBinding bind(View rootView) {
        // The required child is looked up; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.gridview;
            RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            // The cast requires the root view to be a FrameLayout, otherwise it throws
            // ClassCastException.
            return new GiftPageViewBinding((FrameLayout) rootView, gridview);
        }
        // id is R.id.gridview whenever this runs, since only one lookup can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
