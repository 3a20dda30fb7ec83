/*
 * Gives typed references to the views of the item_chat_private_free_gift_left layout. The inflate
 * overloads create that layout and pass its root to bind, which can also be called directly on an
 * inflated view. bind looks up ten child ids in a fixed order and builds an instance only when all
 * are found, so every public field is non-null afterwards. Otherwise it throws, naming the first
 * id it could not find.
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
 * Instances come only from bind, through the private constructor, and hold final references only.
 */
public final class ItemChatPrivateFreeGiftLeftBinding implements ViewBinding {
  /**
   * The row's top-level LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once and is never null, because bind checks every lookup first.
   */
  @NonNull
  public final RelativeLayout fraMesRoom;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvTitle;

  private ItemChatPrivateFreeGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fraMesRoom, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivUserhead, @NonNull LinearLayout llGift, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvGiftName,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fraMesRoom = fraMesRoom;
    this.ivGift = ivGift;
    this.ivUserhead = ivUserhead;
    this.llGift = llGift;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvGiftName = tvGiftName;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPrivateFreeGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPrivateFreeGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching, if requested, happens on the next
    // lines, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_chat_private_free_gift_left, parent, false);
    // This needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPrivateFreeGiftLeftBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw below it.
    missingId: {
      id = R.id.fra_mes_room;
      // A view found with this id but of another class makes the assignment throw
      // ClassCastException, since the generic result is cast to the declared type.
      RelativeLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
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

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatPrivateFreeGiftLeftBinding((LinearLayout) rootView, fraMesRoom, ivGift,
          ivUserhead, llGift, resetSend, sendProgress, tvGiftName, tvMsgState, tvSendtime, tvTitle);
    }
    // Only the first missing id in lookup order is reported. For example, if tv_gift_name is
    // absent, the message names its full package:id/tv_gift_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
