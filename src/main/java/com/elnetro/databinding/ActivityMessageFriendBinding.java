/*
 * Binds the activity_message_friend layout: a search field with a clear button, a back image, a
 * result list inside a refresh layout, two containers and a name label. The inflate overloads
 * create the tree and defer to bind, which resolves all eight children in a fixed order. bind then
 * either builds an immutable binding or fails with the name of the first missing view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The root is kept private and exposed only through getRoot, while the children are public final
 * fields that stay fixed for the binding's lifetime.
 */
public final class ActivityMessageFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton ibtClean;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that a binding exists only after bind has found every child; the argument order
     * must match the field order used in bind.
     */
    private ActivityMessageFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageButton ibtClean, @NonNull ImageView ivBack, @NonNull LinearLayout llResult,
            @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
            @NonNull TwinklingRefreshLayout refreshLayout, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ibtClean = ibtClean;
        this.ivBack = ivBack;
        this.llResult = llResult;
        this.mRecyclerView = mRecyclerView;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is not in any hierarchy
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout parameters here, because attachToRoot is false. If
        // attachToParent is true, the parent must be non-null, or the addView call below fails.
        View view = inflater.inflate(R.layout.activity_message_friend, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMessageFriendBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run from et_search to tv_name, and each first records its ID. If both ibt_clean
        // and tv_name are missing, the error names only ibt_clean, because the break comes before
        // tv_name is tried.
        missingId: {
            id = R.id.et_search;
            // findChildViewById is generic, so the found view is cast to EditText on assignment. A
            // view of another type under this ID throws ClassCastException instead of breaking
            // out.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ibt_clean;
            ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
            if (ibtClean == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // TwinklingRefreshLayout is bound like any other child; the ID must belong to a view
            // of that class.
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast assumes the layout's root is
            // a LinearLayout.
            return new ActivityMessageFriendBinding((LinearLayout) rootView, etSearch, ibtClean, ivBack, llResult,
                    mRecyclerView, noDataLayout, refreshLayout, tvName);
        }
        // The numeric ID is turned into its resource name so the message shows which view is
        // missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
