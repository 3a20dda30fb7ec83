/*
 * Holds typed references to an inflated tree's FrameLayout root and its single RecyclerView child.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up the child
 * and constructs the binding only if it exists, otherwise throwing a NullPointerException that
 * names the missing id.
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

public final class GiftChooseFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView gridview;

    private GiftChooseFragmentBinding(FrameLayout rootView, RecyclerView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GiftChooseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftChooseFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.gift_choose_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftChooseFragmentBinding bind(View rootView) {
        // The required child is looked up; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.gridview;
            RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a FrameLayout.
            return new GiftChooseFragmentBinding((FrameLayout) rootView, gridview);
        }
        // Reached only through the break, so id is always R.id.gridview at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
