/*
 * Binds the chat item layout item_chat_early_settlement_agency_bind_apply_left to typed references
 * for its thirteen named child views plus its LinearLayout root. Both inflate overloads end in
 * bind, and bind can also be handed a view inflated elsewhere. bind looks each child up by id in a
 * fixed order and calls the private constructor only after every lookup succeeds, so a returned
 * instance never holds a null child. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatEarlySettlementAgencyBindApplyLeftBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same object that was passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout contentlayout;

    public final LinearLayout familyLayout;

    public final CircleImageView ivUserSendMessage;

    public final CircleImageView ivUserhead;

    public final LinearLayout llayManager;

    public final Button resetSend;

    public final ProgressBar sendProgress;

    public final TextView tvAgree;

    public final TextView tvDesc;

    public final TextView tvMsgState;

    public final TextView tvRefuse;

    public final TextView tvSendtime;

    public final TextView tvState;

    /**
     * Private, so bind is the only way to build an instance; it stores its arguments without
     * checks and relies on bind to have rejected nulls.
     */
    private ItemChatEarlySettlementAgencyBindApplyLeftBinding(LinearLayout rootView,
            LinearLayout contentlayout, LinearLayout familyLayout, CircleImageView ivUserSendMessage,
            CircleImageView ivUserhead, LinearLayout llayManager, Button resetSend,
            ProgressBar sendProgress, TextView tvAgree, TextView tvDesc, TextView tvMsgState,
            TextView tvRefuse, TextView tvSendtime, TextView tvState) {
        this.rootView = rootView;
        this.contentlayout = contentlayout;
        this.familyLayout = familyLayout;
        this.ivUserSendMessage = ivUserSendMessage;
        this.ivUserhead = ivUserhead;
        this.llayManager = llayManager;
        this.resetSend = resetSend;
        this.sendProgress = sendProgress;
        this.tvAgree = tvAgree;
        this.tvDesc = tvDesc;
        this.tvMsgState = tvMsgState;
        this.tvRefuse = tvRefuse;
        this.tvSendtime = tvSendtime;
        this.tvState = tvState;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout_ attributes on the layout's root element have no parent to
     * build layout params from.
     */
    public static ItemChatEarlySettlementAgencyBindApplyLeftBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it;
     * otherwise it may be null.
     */
    public static ItemChatEarlySettlementAgencyBindApplyLeftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the inflated root rather
        // than the parent, which is what bind needs; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_chat_early_settlement_agency_bind_apply_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatEarlySettlementAgencyBindApplyLeftBinding bind(View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return inside it, so
        // the lines after the block run only on failure, with id still holding the failing id.
        missingId: {
            id = R.id.contentlayout;
            // The generic result is cast to the local's type, so a view with this id but of
            // another class throws ClassCastException here rather than reaching the missing-id
            // message.
            LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
            if (contentlayout == null) {
                break missingId;
            }

            id = R.id.family_layout;
            LinearLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyLayout == null) {
                break missingId;
            }

            id = R.id.iv_user_send_message;
            CircleImageView ivUserSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserSendMessage == null) {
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

            // rootView is cast only after all thirteen lookups pass, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ItemChatEarlySettlementAgencyBindApplyLeftBinding((LinearLayout) rootView, contentlayout, familyLayout, ivUserSendMessage, ivUserhead, llayManager, resetSend, sendProgress, tvAgree, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState);
        }
        // Example: if contentlayout is found but family_layout is not, id is R.id.family_layout at
        // the break, and the message ends with that id's full name in package:id/family_layout
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // Later lookups are never tried, so only the first of several absent views is reported; a
        // caller that wants to survive a bad layout must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
