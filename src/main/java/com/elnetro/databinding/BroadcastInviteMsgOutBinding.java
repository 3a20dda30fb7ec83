/*
 * Binds a message row layout that holds every view BroadcastInviteMsgInBinding binds, plus an
 * itemLayout ConstraintLayout, for fourteen required children under a LinearLayout root. The two
 * inflate methods build the tree and hand it to bind; called on its own, bind wraps a tree the
 * caller already has. All fields are final and set once in the private constructor. bind calls
 * that constructor only after every lookup has succeeded, so callers may use any field without
 * null checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class BroadcastInviteMsgOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerBg;

  @NonNull
  public final TextView desDetail;

  @NonNull
  public final TextView desTv;

  /**
   * Absent from BroadcastInviteMsgInBinding. It is looked up fourth, between desTv and ivUserhead,
   * so a missing item_layout is reported before any later view is checked.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final View maskView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  /**
   * Private; bind supplies the fourteen views in field order, each already checked against null.
   */
  private BroadcastInviteMsgOutBinding(@NonNull LinearLayout rootView, @NonNull View centerBg,
      @NonNull TextView desDetail, @NonNull TextView desTv,
      @NonNull ConstraintLayout itemLayout, @NonNull CircleImageView ivUserhead,
      @NonNull View maskView, @NonNull Button okBtn, @NonNull Button refuseBtn,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState,
      @NonNull TextView tvSendtime, @NonNull TextView userId, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.centerBg = centerBg;
    this.desDetail = desDetail;
    this.desTv = desTv;
    this.itemLayout = itemLayout;
    this.ivUserhead = ivUserhead;
    this.maskView = maskView;
    this.okBtn = okBtn;
    this.refuseBtn = refuseBtn;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  /**
   * Returns the LinearLayout bind was given, not the itemLayout child, so placing this row in a
   * parent means adding getRoot().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastInviteMsgOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller then owns where the returned root is
    // placed and what LayoutParams it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastInviteMsgOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root even when a parent is
    // given; parent only supplies LayoutParams here. The addView below does the attaching and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.broadcast_invite_msg_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastInviteMsgOutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before searching, so any break leaves id naming the failed view. For
    // example, if every view exists except resetSend, the block exits at the ninth lookup and the
    // last five are skipped.
    missingId: {
      id = R.id.center_bg;
      View centerBg = ViewBindings.findChildViewById(rootView, id);
      if (centerBg == null) {
        break missingId;
      }

      id = R.id.desDetail;
      TextView desDetail = ViewBindings.findChildViewById(rootView, id);
      if (desDetail == null) {
        break missingId;
      }

      id = R.id.desTv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      Button refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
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

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new BroadcastInviteMsgOutBinding((LinearLayout) rootView, centerBg, desDetail, desTv,
          itemLayout, ivUserhead, maskView, okBtn, refuseBtn, resetSend, sendProgress, tvMsgState,
          tvSendtime, userId, userNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout missing a required view
    // fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
