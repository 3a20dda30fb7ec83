/*
 * Binds the invite-search user-list row, a LinearLayout root with an age/gender view, an invite
 * button, an avatar frame and icon, a sex icon, an age container, an ID row and three text views.
 * inflate builds the tree and passes it to bind. bind finds ten of the eleven public views by ID
 * and takes the eleventh, llItem, from the root itself. It then calls the private constructor, so
 * a returned binding has no null fields.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ItemInviteSearchUserlistBinding implements ViewBinding {
    public final AgeGenderView ageView;
    public final TextView inviteBtn;
    public final UserHeadWearView ivAvatarBoxBox;
    public final CircleImageView ivIcon;
    public final ImageView ivSex;
    public final LinearLayout llAge;
    /**
     * Refers to the same object as rootView and getRoot(), since bind sets both from the view it
     * was given.
     */
    public final LinearLayout llItem;
    /**
     * Returned by getRoot; llItem holds the same LinearLayout.
     */
    private final LinearLayout rootView;
    public final RelativeLayout rlLiangId;
    public final TextView tvId;
    public final TextView tvLiangId;
    public final TextView tvName;

    private ItemInviteSearchUserlistBinding(LinearLayout rootView, AgeGenderView ageView, TextView inviteBtn, UserHeadWearView ivAvatarBoxBox, CircleImageView ivIcon, ImageView ivSex, LinearLayout llAge, LinearLayout llItem, RelativeLayout rlLiangId, TextView tvId, TextView tvLiangId, TextView tvName) {
        this.rootView = rootView;
        this.ageView = ageView;
        this.inviteBtn = inviteBtn;
        this.ivAvatarBoxBox = ivAvatarBoxBox;
        this.ivIcon = ivIcon;
        this.ivSex = ivSex;
        this.llAge = llAge;
        this.llItem = llItem;
        this.rlLiangId = rlLiangId;
        this.tvId = tvId;
        this.tvLiangId = tvLiangId;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemInviteSearchUserlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflated unattached so the row's own root is bound; parent, when non-null, supplies
     * layout params only.
     */
    public static ItemInviteSearchUserlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invite_search_userlist, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException here, before bind.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInviteSearchUserlistBinding bind(View rootView) {
        // id tracks the lookup in progress, so the final exception names whichever of the ten
        // looked-up views came back null.
        int id = R.id.age_view;
        AgeGenderView ageView = ViewBindings.findChildViewById(rootView, R.id.age_view);
        if (ageView != null) {
            // This and several later lookups pass literal integers; each literal stored in id must
            // equal the one in the lookup that follows, so that the message matches the view that
            // failed.
            id = 2131297839;
            TextView inviteBtn = ViewBindings.findChildViewById(rootView, 2131297839);
            if (inviteBtn != null) {
                id = 2131297911;
                UserHeadWearView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, 2131297911);
                if (ivAvatarBoxBox != null) {
                    id = 2131298066;
                    CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, 2131298066);
                    if (ivIcon != null) {
                        id = R.id.iv_sex;
                        ImageView ivSex = ViewBindings.findChildViewById(rootView, R.id.iv_sex);
                        if (ivSex != null) {
                            id = 2131298479;
                            LinearLayout llAge = ViewBindings.findChildViewById(rootView, 2131298479);
                            if (llAge != null) {
                                // llItem is not looked up: the root is cast here, partway through
                                // the chain. A root that is not a LinearLayout throws
                                // ClassCastException at this line even if later children are
                                // missing, and id is never set for llItem.
                                LinearLayout llItem = (LinearLayout) rootView;
                                id = R.id.rl_liang_id;
                                // The chain resumes after the cast; if this lookup fails, id holds
                                // R.id.rl_liang_id and the message names that view.
                                RelativeLayout rlLiangId = ViewBindings.findChildViewById(rootView, R.id.rl_liang_id);
                                if (rlLiangId != null) {
                                    id = R.id.tv_id;
                                    TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
                                    if (tvId != null) {
                                        id = R.id.tv_liang_id;
                                        TextView tvLiangId = ViewBindings.findChildViewById(rootView, R.id.tv_liang_id);
                                        if (tvLiangId != null) {
                                            id = 2131300887;
                                            TextView tvName = ViewBindings.findChildViewById(rootView, 2131300887);
                                            if (tvName != null) {
                                                // The root is cast to LinearLayout a second time for
                                                // rootView, which by then cannot fail, since the
                                                // earlier cast already succeeded on the same object.
                                                return new ItemInviteSearchUserlistBinding((LinearLayout) rootView, ageView, inviteBtn, ivAvatarBoxBox, ivIcon, ivSex, llAge, llItem, rlLiangId, tvId, tvLiangId, tvName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the ten lookups returned null; getResourceName turns id into
        // the view's full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
