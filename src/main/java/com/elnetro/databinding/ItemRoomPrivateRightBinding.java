/*
 * Binds the item_room_private_right layout to typed fields in the same way as the left-hand
 * variant, with the same nine children and the same types. Either inflate overload builds the tree
 * and hands its root to bind, or a caller binds an existing root directly. bind resolves each
 * child by id beneath the root and keeps them, with the root, in one immutable holder whose public
 * fields callers read. Binding fails with a NullPointerException naming the first absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;

/**
 * Built only through bind, so each public field refers to a view found under this instance's root.
 */
public final class ItemRoomPrivateRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final EmojiTextView tvChatcontent;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final EmojiTextView tvNick;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Stores references only; all null checks have already happened in bind.
   */
  private ItemRoomPrivateRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull CircleImageView ivUserhead,
      @NonNull ImageView ivVip, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull EmojiTextView tvChatcontent, @NonNull TextView tvMsgState,
      @NonNull EmojiTextView tvNick, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvChatcontent = tvChatcontent;
    this.tvMsgState = tvMsgState;
    this.tvNick = tvNick;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ItemRoomPrivateRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // LayoutParams from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPrivateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build LayoutParams of the parent's type from the root's
    // layout_ attributes, while the false flag keeps the root detached.
    View root = inflater.inflate(R.layout.item_room_private_right, parent, false);
    if (attachToParent) {
      // Adds the root only on request, and only after inflation. A true flag with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPrivateRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break always leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.tv_chatcontent;
      EmojiTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      EmojiTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every child lookup has passed; a root of
      // another type fails with ClassCastException.
      return new ItemRoomPrivateRightBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          ivVip, resetSend, sendProgress, tvChatcontent, tvMsgState, tvNick, tvSendtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException rather than a checked exception, so callers do not have
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
