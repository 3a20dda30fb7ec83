/*
 * Binds the item_room_private_left layout to typed fields. The two inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up nine required child views by
 * id under that root and stores them, with the root, in one immutable holder. A missing child
 * stops binding with a NullPointerException that names its resource id, so every field of a
 * returned instance is set.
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
 * Holds the LinearLayout root and its bound children. Instances come only from bind, because the
 * constructor is private.
 */
public final class ItemRoomPrivateLeftBinding implements ViewBinding {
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
   * Only reached after bind has found every view, so none of these arguments is null when it is
   * called.
   */
  private ItemRoomPrivateLeftBinding(@NonNull LinearLayout rootView,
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
    // The type is LinearLayout rather than View because bind casts the root to that type before
    // storing it.
    return rootView;
  }

  @NonNull
  public static ItemRoomPrivateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPrivateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent only supplies LayoutParams here and
    // the addView call below does the attaching. attachToParent true needs a non-null parent,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.item_room_private_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPrivateLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so if contentlayout and tv_nick are both absent, the
    // exception names contentlayout, the first one tried.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ItemRoomPrivateLeftBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          ivVip, resetSend, sendProgress, tvChatcontent, tvMsgState, tvNick, tvSendtime);
    }
    // Only reached through a break, so id holds the id that failed its lookup, and getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
