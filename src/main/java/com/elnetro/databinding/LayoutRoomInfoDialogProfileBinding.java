/*
 * Binds a FrameLayout-rooted layout to ten typed view references: one RoundImageView, two
 * LinearLayouts and seven TextViews. The inflate overloads create the tree from the layout
 * resource and always finish in bind. bind looks up the ten IDs one after another and passes the
 * results to the private constructor in the order the fields are declared. The object holds only
 * these references, never refreshes them, and exists only when every ID was found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Views are captured once, at bind time; if the layout is inflated again, a new instance is needed
 * to reach the new views.
 */
public final class LayoutRoomInfoDialogProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final LinearLayout llRoomMemberFee;

    @NonNull
    public final LinearLayout llRoomSetting;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRankingUp;

    @NonNull
    public final TextView tvRoomAnnouncement;

    @NonNull
    public final TextView tvRoomGreetings;

    @NonNull
    public final TextView tvRoomTag;

    @NonNull
    public final TextView tvUsername;

    /**
     * Assignments only; all null checks happen in bind before this is called.
     */
    private LayoutRoomInfoDialogProfileBinding(@NonNull FrameLayout rootView,
            @NonNull RoundImageView ivAvatar, @NonNull LinearLayout llRoomMemberFee,
            @NonNull LinearLayout llRoomSetting, @NonNull TextView tvJoin,
            @NonNull TextView tvNickname, @NonNull TextView tvRankingUp,
            @NonNull TextView tvRoomAnnouncement, @NonNull TextView tvRoomGreetings,
            @NonNull TextView tvRoomTag, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llRoomMemberFee = llRoomMemberFee;
        this.llRoomSetting = llRoomSetting;
        this.tvJoin = tvJoin;
        this.tvNickname = tvNickname;
        this.tvRankingUp = tvRankingUp;
        this.tvRoomAnnouncement = tvRoomAnnouncement;
        this.tvRoomGreetings = tvRoomGreetings;
        this.tvRoomTag = tvRoomTag;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomInfoDialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomInfoDialogProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the addView below, which keeps root pointing at the
        // FrameLayout itself; if asked to attach, the inflater would return parent instead. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_room_info_dialog_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomInfoDialogProfileBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // With ten lookups, a failure is reported by the first absent ID in this order. For
            // example, if tv_nickname and tv_username are both missing, tv_join is found, id stops
            // at R.id.tv_nickname, and only that name appears in the message.
            id = R.id.iv_avatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_room_member_fee;
            LinearLayout llRoomMemberFee = ViewBindings.findChildViewById(rootView, id);
            if (llRoomMemberFee == null) {
                break missingId;
            }

            id = R.id.ll_room_setting;
            LinearLayout llRoomSetting = ViewBindings.findChildViewById(rootView, id);
            if (llRoomSetting == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_ranking_up;
            TextView tvRankingUp = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingUp == null) {
                break missingId;
            }

            id = R.id.tv_room_announcement;
            TextView tvRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_room_greetings;
            TextView tvRoomGreetings = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomGreetings == null) {
                break missingId;
            }

            id = R.id.tv_room_tag;
            TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTag == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException when bind is given a root of
            // another type, even after all ten children were found.
            return new LayoutRoomInfoDialogProfileBinding((FrameLayout) rootView, ivAvatar,
                    llRoomMemberFee, llRoomSetting, tvJoin, tvNickname, tvRankingUp,
                    tvRoomAnnouncement, tvRoomGreetings, tvRoomTag, tvUsername);
        }
        // getResourceName converts the int id into its full resource name, so the exception text
        // names the view in readable form rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
