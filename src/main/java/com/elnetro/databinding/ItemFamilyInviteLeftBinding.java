/*
 * Binds one item_family_invite_left layout, rooted in a LinearLayout, to nine typed child
 * references. Together those children cover a room container, a family cover image, a user head
 * image, a resend button, a send progress bar and four text views. Either inflate overload
 * inflates the layout and forwards its root to bind. bind looks up each child by id in a fixed
 * order and either returns a complete instance or throws, naming the first id it could not find.
 * The field set and the ids match those in ItemFamilyInviteRightBinding; only the layout resource
 * differs.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyInviteLeftBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout child, found by id fra_mes_room, that can hold further views of its own.
   */
  @NonNull
  public final RelativeLayout fraMesRoom;

  /**
   * Typed as the custom RoundImageView. A view with this id of an unrelated class fails at the
   * assignment in bind.
   */
  @NonNull
  public final RoundImageView ivFamilyCover;

  @NonNull
  public final CircleImageView ivUserhead;

  /**
   * A Button found by id reset_send. It is bound like the others; this class attaches no listener
   * to it.
   */
  @NonNull
  public final Button resetSend;

  /**
   * The ProgressBar with id send_progress, bound here but not configured by this class.
   */
  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvInviteMsg;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Only bind calls this private constructor, after all nine lookups succeeded, so every field is
   * non-null.
   */
  private ItemFamilyInviteLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fraMesRoom, @NonNull RoundImageView ivFamilyCover,
      @NonNull CircleImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvFamilyName,
      @NonNull TextView tvInviteMsg, @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.fraMesRoom = fraMesRoom;
    this.ivFamilyCover = ivFamilyCover;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvFamilyName = tvFamilyName;
    this.tvInviteMsg = tvInviteMsg;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyInviteLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyInviteLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. Passing true
    // would return the parent instead and bind the wrong view.
    View root = inflater.inflate(R.layout.item_family_invite_left, parent, false);
    // When attachToParent is true, the inflated root is added to the parent here, so parent must
    // be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyInviteLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // This block runs the nine lookups in order. The first one that returns null breaks out of the
    // block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.fra_mes_room;
      RelativeLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.iv_family_cover;
      RoundImageView ivFamilyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCover == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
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

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_invite_msg;
      TextView tvInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMsg == null) {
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

      // Reached only after all nine lookups succeeded. The root is cast to LinearLayout, so any
      // other root type throws ClassCastException.
      return new ItemFamilyInviteLeftBinding((LinearLayout) rootView, fraMesRoom, ivFamilyCover,
          ivUserhead, resetSend, sendProgress, tvFamilyName, tvInviteMsg, tvMsgState, tvSendtime);
    }
    // For example, with every view present except tv_msg_state, the message names tv_msg_state,
    // and tv_sendtime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
