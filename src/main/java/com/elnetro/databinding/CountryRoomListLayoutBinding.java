/*
 * Exposes the eight child views of the country_room_list_layout layout, rooted in a FrameLayout,
 * as typed final fields. inflate produces the tree and always finishes in bind, which looks up the
 * ids in alphabetical field order and stops at the first one it cannot find. A returned instance
 * therefore holds the root plus a reference for every id. The class only locates views; filling
 * the RecyclerView, handling refresh or toggling visibility is left to its users.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class CountryRoomListLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView countryName;

    /**
     * Typed as the app's AutoMirroredImageView; the layout element with id iv_back must be that
     * class or bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final AutoMirroredImageView ivBack;

    @NonNull
    public final ImageView noDataImageView;

    /**
     * Typed as the app's TwinklingRefreshLayout and found under id refrush_tw; a different class
     * under that id fails the assignment in bind.
     */
    @NonNull
    public final TwinklingRefreshLayout refrushTw;

    @NonNull
    public final RelativeLayout rlTopTitle;

    @NonNull
    public final ImageView roomLayoutState;

    /**
     * The only list container in this layout; bind just finds it, so any adapter or layout manager
     * must be set by the caller.
     */
    @NonNull
    public final RecyclerView roomRecycler1;

    /**
     * Typed as plain View, so whatever class the layout uses for view_bar is accepted without a
     * cast failure.
     */
    @NonNull
    public final View viewBar;

    private CountryRoomListLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView countryName, @NonNull AutoMirroredImageView ivBack,
            @NonNull ImageView noDataImageView, @NonNull TwinklingRefreshLayout refrushTw,
            @NonNull RelativeLayout rlTopTitle, @NonNull ImageView roomLayoutState,
            @NonNull RecyclerView roomRecycler1, @NonNull View viewBar) {
        this.rootView = rootView;
        this.countryName = countryName;
        this.ivBack = ivBack;
        this.noDataImageView = noDataImageView;
        this.refrushTw = refrushTw;
        this.rlTopTitle = rlTopTitle;
        this.roomLayoutState = roomLayoutState;
        this.roomRecycler1 = roomRecycler1;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params; add getRoot() to a container
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachToParent true relies on parent being non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.country_room_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryRoomListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Up to eight lookups run in sequence; a missing id stops the chain there, so if
        // room_layout_state is absent the message names it and room_recycler_1 and view_bar are
        // not searched.
        missingId: {
            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.no_data_image_view;
            ImageView noDataImageView = ViewBindings.findChildViewById(rootView, R.id.no_data_image_view);
            if (noDataImageView == null) {
                break missingId;
            }

            id = R.id.refrush_tw;
            TwinklingRefreshLayout refrushTw = ViewBindings.findChildViewById(rootView, R.id.refrush_tw);
            if (refrushTw == null) {
                break missingId;
            }

            id = R.id.rl_top_title;
            RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, R.id.rl_top_title);
            if (rlTopTitle == null) {
                break missingId;
            }

            id = R.id.room_layout_state;
            ImageView roomLayoutState = ViewBindings.findChildViewById(rootView, R.id.room_layout_state);
            if (roomLayoutState == null) {
                break missingId;
            }

            id = R.id.room_recycler_1;
            RecyclerView roomRecycler1 = ViewBindings.findChildViewById(rootView, R.id.room_recycler_1);
            if (roomRecycler1 == null) {
                break missingId;
            }

            id = R.id.view_bar;
            View viewBar = ViewBindings.findChildViewById(rootView, R.id.view_bar);
            if (viewBar == null) {
                break missingId;
            }

            // Requires a FrameLayout root; a root of another type throws ClassCastException only
            // after all eight children were found.
            return new CountryRoomListLayoutBinding((FrameLayout) rootView, countryName, ivBack,
                    noDataImageView, refrushTw, rlTopTitle, roomLayoutState, roomRecycler1,
                    viewBar);
        }
        // id holds the lookup that failed, which getResourceName converts to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
