/*
 * Gives typed references to the views of the item_chat_out_family_right layout. It looks up the
 * same seventeen ids, in the same order, as the left-hand family binding, but inflates a different
 * layout resource. The inflate overloads create the view tree and hand its root to bind; bind can
 * also be called on its own with a view that is already inflated. An instance exists only after
 * every lookup succeeds, so its public fields are all non-null. The first id that cannot be found
 * stops binding with an exception that names it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, because the constructor is private. It never replaces any reference it
 * holds.
 */
public final class ItemChatOutFamilyRightBinding implements ViewBinding {
  /**
   * The inflated row's own LinearLayout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this one is set once in the constructor and is never null,
   * because bind checks each lookup before construction.
   */
  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final RelativeLayout familyLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final LinearLayout llayManager;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyNickname;

  @NonNull
  public final TextView tvApplyUsername;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView userId;

  private ItemChatOutFamilyRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull RelativeLayout familyLayout,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivUserhead,
      @NonNull LinearLayout llayManager, @NonNull TextView nickname, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvAgree, @NonNull TextView tvApplyNickname,
      @NonNull TextView tvApplyUsername, @NonNull TextView tvDesc, @NonNull TextView tvMsgState,
      @NonNull TextView tvRefuse, @NonNull TextView tvSendtime, @NonNull TextView tvState,
      @NonNull TextView userId) {
    // The constructor just copies its arguments into the fields. Validation happens earlier, in
    // bind.
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.familyLayout = familyLayout;
    this.ivBg = ivBg;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemChatOutFamilyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached row without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutFamilyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to the explicit check below, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_chat_out_family_right, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatOutFamilyRightBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the throw can report which one
    // was missing.
    int id;
    // A break anywhere in this block jumps to the throw after it. Reaching the end of the block
    // means every view was found, and the method returns.
    missingId: {
      id = R.id.contentlayout;
      // The lookup covers views below rootView. The result is cast to LinearLayout on assignment,
      // so a view with this id but a different class throws ClassCastException instead of yielding
      // null.
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.family_layout;
      RelativeLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // Casting rootView here means a layout whose top element is not a LinearLayout fails with
      // ClassCastException, even after every child was found.
      return new ItemChatOutFamilyRightBinding((LinearLayout) rootView, contentlayout, familyLayout,
          ivBg, ivUserhead, llayManager, nickname, resetSend, sendProgress, tvAgree, tvApplyNickname,
          tvApplyUsername, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState, userId);
    }
    // Only the first missing id in lookup order is named. For example, if both tv_refuse and
    // user_id are absent, the message names only tv_refuse, as its full package:id/tv_refuse
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a readable message, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
