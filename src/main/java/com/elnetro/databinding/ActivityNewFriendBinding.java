/*
 * Binds the activity_new_friend layout, holding its root LinearLayout and seven children as final
 * fields. These include a list inside a refresh layout, an empty-state container, a title bar and
 * a hint label. Both inflate overloads create the view tree and call bind. bind looks the children
 * up in a fixed order and either constructs the binding or throws with the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: the root is private behind getRoot, and every child reference is fixed at
 * construction.
 */
public final class ActivityNewFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTopLinkMan;

    @NonNull
    public final LinearLayout llNoDataNewFriend;

    @NonNull
    public final TwinklingRefreshLayout refreshNewFriend;

    @NonNull
    public final RelativeLayout rlSkillTitle;

    @NonNull
    public final RecyclerView rvNewFriend;

    @NonNull
    public final TextView tvHint;

    /**
     * Private so the only instances come from bind, where each argument has already been checked
     * for null.
     */
    private ActivityNewFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivTopLinkMan, @NonNull LinearLayout llNoDataNewFriend,
            @NonNull TwinklingRefreshLayout refreshNewFriend, @NonNull RelativeLayout rlSkillTitle,
            @NonNull RecyclerView rvNewFriend, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTopLinkMan = ivTopLinkMan;
        this.llNoDataNewFriend = llNoDataNewFriend;
        this.refreshNewFriend = refreshNewFriend;
        this.rlSkillTitle = rlSkillTitle;
        this.rvNewFriend = rvNewFriend;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root starts outside any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only to derive layout parameters, since
        // attachToRoot is false. If attachToParent is true, the parent must be non-null for the
        // addView below.
        View view = inflater.inflate(R.layout.activity_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityNewFriendBinding bind(@NonNull View rootView) {

        int id;
        // The label gives one exit for every failure: id always holds the ID of the lookup
        // currently being tried. A break therefore carries that ID to the error message and skips
        // the remaining lookups.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_top_link_man;
            ImageView ivTopLinkMan = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLinkMan == null) {
                break missingId;
            }

            id = R.id.ll_no_data_new_friend;
            LinearLayout llNoDataNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (llNoDataNewFriend == null) {
                break missingId;
            }

            id = R.id.refresh_new_friend;
            // The generic lookup casts to TwinklingRefreshLayout on assignment. If this ID belongs
            // to a view of another class, a ClassCastException is thrown rather than the
            // missing-view error.
            TwinklingRefreshLayout refreshNewFriend = ViewBindings.findChildViewById(rootView,
                    id);
            if (refreshNewFriend == null) {
                break missingId;
            }

            // rl_skill_title is bound as a RelativeLayout and must be one, or a subclass, in this
            // layout.
            id = R.id.rl_skill_title;
            RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSkillTitle == null) {
                break missingId;
            }

            id = R.id.rv_new_friend;
            RecyclerView rvNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvNewFriend == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only after all seven views were found. The cast requires the layout's root
            // to be a LinearLayout.
            return new ActivityNewFriendBinding((LinearLayout) rootView, ivBack, ivTopLinkMan, llNoDataNewFriend,
                    refreshNewFriend, rlSkillTitle, rvNewFriend, tvHint);
        }
        // For example, with rv_new_friend absent, the first five lookups succeed and id holds
        // rv_new_friend's ID when the break happens. The message then names it in package:id/name
        // form, and tv_hint is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
