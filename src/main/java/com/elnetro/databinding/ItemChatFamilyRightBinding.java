/*
 * Binds the chat item layout item_chat_family_right to typed references for the same sixteen child
 * views as the left-hand family binding, looked up in the same order. The only difference is the
 * layout that inflate loads. Callers can go through either inflate overload or pass an existing
 * view to bind. bind builds the instance only when every id resolves to a view, so the public
 * fields are never null. At the first id that does not resolve, it throws a NullPointerException
 * naming it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatFamilyRightBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the exact view given to bind.
     */
    private final LinearLayout rootView;

    public final LinearLayout contentlayout;

    /**
     * A RelativeLayout here, so a family_layout element of another class makes its lookup in bind
     * throw ClassCastException.
     */
    public final RelativeLayout familyLayout;

    public final CircleImageView ivUserhead;

    public final LinearLayout llayManager;

    public final TextView nickname;

    public final Button resetSend;

    public final ProgressBar sendProgress;

    public final TextView tvAgree;

    public final TextView tvApplyNickname;

    public final TextView tvApplyUsername;

    public final TextView tvDesc;

    public final TextView tvMsgState;

    public final TextView tvRefuse;

    public final TextView tvSendtime;

    public final TextView tvState;

    public final TextView userId;

    /**
     * Private, so every instance comes from bind, which has already ensured that none of these
     * arguments is null.
     */
    private ItemChatFamilyRightBinding(LinearLayout rootView, LinearLayout contentlayout,
            RelativeLayout familyLayout, CircleImageView ivUserhead, LinearLayout llayManager,
            TextView nickname, Button resetSend, ProgressBar sendProgress, TextView tvAgree,
            TextView tvApplyNickname, TextView tvApplyUsername, TextView tvDesc, TextView tvMsgState,
            TextView tvRefuse, TextView tvSendtime, TextView tvState, TextView userId) {
        this.rootView = rootView;
        this.contentlayout = contentlayout;
        this.familyLayout = familyLayout;
        this.ivUserhead = ivUserhead;
        this.llayManager = llayManager;
        this.nickname = nickname;
        this.resetSend = resetSend;
        this.sendProgress = sendProgress;
        this.tvAgree = tvAgree;
        this.tvApplyNickname = tvApplyNickname;
        this.tvApplyUsername = tvApplyUsername;
        this.tvDesc = tvDesc;
        this.tvMsgState = tvMsgState;
        this.tvRefuse = tvRefuse;
        this.tvSendtime = tvSendtime;
        this.tvState = tvState;
        this.userId = userId;
    }

    /**
     * Declares LinearLayout rather than View, so the root can be used without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes produce no layout params.
     */
    public static ItemChatFamilyRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is then called on it.
     */
    public static ItemChatFamilyRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so that the inflater returns the new root; attaching to parent, when
        // asked, happens by hand afterwards.
        View root = inflater.inflate(R.layout.item_chat_family_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatFamilyRightBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // break leaves this block on the first failed lookup and skips the return, so the code
        // after the block only runs with id set to the id that failed.
        missingId: {
            id = R.id.contentlayout;
            // The generic lookup casts its result to the declared type, so a view with this id but
            // of another class throws ClassCastException rather than the missing-view error.
            LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
            if (contentlayout == null) {
                break missingId;
            }

            id = R.id.family_layout;
            // Expected as a RelativeLayout, matching the familyLayout field.
            RelativeLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyLayout == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.llay_manager;
            LinearLayout llayManager = ViewBindings.findChildViewById(rootView, id);
            if (llayManager == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.reset_send;
            Button resetSend = ViewBindings.findChildViewById(rootView, id);
            if (resetSend == null) {
                break missingId;
            }

            id = R.id.send_progress;
            ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
            if (sendProgress == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_apply_nickname;
            TextView tvApplyNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyNickname == null) {
                break missingId;
            }

            id = R.id.tv_apply_username;
            TextView tvApplyUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyUsername == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_msg_state;
            TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgState == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            id = R.id.tv_sendtime;
            TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
            if (tvSendtime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            // Every child was found; the remaining risk is the LinearLayout cast of rootView,
            // which throws ClassCastException for any other root type.
            return new ItemChatFamilyRightBinding((LinearLayout) rootView, contentlayout, familyLayout, ivUserhead, llayManager, nickname, resetSend, sendProgress, tvAgree, tvApplyNickname, tvApplyUsername, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState, userId);
        }
        // Example: if nickname is absent while contentlayout, family_layout, iv_userhead and
        // llay_manager are present, the fifth lookup breaks and the message names id/nickname.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first failure, so only one absent view is named per call even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
