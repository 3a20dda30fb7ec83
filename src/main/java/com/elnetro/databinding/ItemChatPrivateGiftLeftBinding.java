/*
 * Binds the views of the item_chat_private_gift_left layout, whose root is a LinearLayout, to
 * typed fields so callers reach eleven child views without their own lookups. Both inflate
 * overloads end in bind. bind finds each child by ID under the root and hands them all to the
 * private constructor, so an instance exists only for a view tree in which every one of the eleven
 * was found. A tree missing any of them yields an exception naming the first missing ID instead.
 * An instance holds nothing beyond the final view references fixed at construction.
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

public final class ItemChatPrivateGiftLeftBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: set once by the constructor, never reassigned, and non-null for any instance
   * that bind returned.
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
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup returned a
   * non-null view.
   */
  private ItemChatPrivateGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fraMesRoom, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivUserhead, @NonNull LinearLayout llGift,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvGiftDes,
      @NonNull TextView tvGiftName, @NonNull TextView tvMsgState, @NonNull TextView tvSendtime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fraMesRoom = fraMesRoom;
    this.ivGift = ivGift;
    this.ivUserhead = ivUserhead;
    this.llGift = llGift;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvGiftDes = tvGiftDes;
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
  public static ItemChatPrivateGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, and the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPrivateGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent; the parent
    // is still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.item_chat_private_gift_left, parent, false);
    // Attaching is done here instead; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPrivateGiftLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // Each step stores its ID in id before looking it up, so a break out of this labeled block
    // leaves id holding exactly the view that was not found.
    missingId: {
      id = R.id.fra_mes_room;
      // Searches the views under rootView for this ID; null means the inflated layout has no such
      // view.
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

      id = R.id.tv_gift_des;
      TextView tvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChatPrivateGiftLeftBinding((LinearLayout) rootView, fraMesRoom, ivGift,
          ivUserhead, llGift, resetSend, sendProgress, tvGiftDes, tvGiftName, tvMsgState,
          tvSendtime, tvTitle);
    }
    // Converts the numeric ID to its full resource name. If only tv_gift_name were absent, the
    // first seven lookups pass, id holds R.id.tv_gift_name, and the message ends in a name of the
    // form package:id/tv_gift_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
