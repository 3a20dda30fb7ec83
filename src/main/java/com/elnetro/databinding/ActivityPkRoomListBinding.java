/*
 * Gives typed access to the views of R.layout.activity_pk_room_list: a tab container, a back image
 * and a ViewPager under a FrameLayout root. inflate creates the tree and passes it to bind. bind
 * looks up three child views and throws with the resource name of the first one that is missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPkRoomListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final FrameLayout flTab;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ViewPager viewPager;

    private ActivityPkRoomListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull FrameLayout flTab, @NonNull ImageView ivBack, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.flTab = flTab;
        this.ivBack = ivBack;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the caller must attach getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens through addView, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pk_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPkRoomListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId: {
            // flRoot is the root itself, so it is taken by casting. A lookup among the root's
            // children would not return the root. flRoot and getRoot are therefore the same
            // object.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.fl_tab;
            FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
            if (flTab == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityPkRoomListBinding((FrameLayout) rootView, flRoot, flTab, ivBack,
                    viewPager);
        }
        // Reached only through a break, with id set to the view that was not found. For example, a
        // missing view_pager gives a message ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
