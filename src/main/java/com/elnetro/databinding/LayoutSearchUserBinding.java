/*
 * Gives typed access to the views of layout_search_user: a FrameLayout root containing two
 * LinearLayouts, a RecyclerView and a TwinklingRefreshLayout. Either inflate method inflates the
 * layout and hands its root to bind, and bind also accepts a root inflated elsewhere. bind looks
 * up the four ids in order and throws a NullPointerException naming the first one absent, so a
 * returned binding never has a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutSearchUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llResult;

    /**
     * Looked up by its own id, independently of refreshSearch; bind does not check whether the
     * list sits inside the refresh layout.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TwinklingRefreshLayout refreshSearch;

    private LayoutSearchUserBinding(@NonNull FrameLayout rootView,
                                    @NonNull LinearLayout llResult,
                                    @NonNull RecyclerView mRecyclerView,
                                    @NonNull LinearLayout noDataLayout,
                                    @NonNull TwinklingRefreshLayout refreshSearch) {
        this.rootView = rootView;
        this.llResult = llResult;
        this.mRecyclerView = mRecyclerView;
        this.noDataLayout = noDataLayout;
        this.refreshSearch = refreshSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes produce no layout params, so the caller sets
        // them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchUserBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params, while false leaves attaching to
        // the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchUserBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can report which view was absent, e.g.
        // R.id.no_data_layout if only the first two were found.
        int id;
        missingId: {
            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult != null) {
                id = R.id.m_recycler_view;
                RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (mRecyclerView != null) {
                    id = R.id.no_data_layout;
                    LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
                    if (noDataLayout != null) {
                        id = R.id.refresh_search;
                        TwinklingRefreshLayout refreshSearch = ViewBindings.findChildViewById(rootView, id);
                        if (refreshSearch != null) {
                            // The cast throws ClassCastException if bind receives a root that is
                            // not a FrameLayout.
                            return new LayoutSearchUserBinding((FrameLayout) rootView, llResult, mRecyclerView, noDataLayout, refreshSearch);
                        }
                    }
                }
            }
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
