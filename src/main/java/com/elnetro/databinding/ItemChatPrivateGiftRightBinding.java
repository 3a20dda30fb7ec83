/*
 * Binds the views of the item_chat_private_gift_right layout, rooted at a LinearLayout, to eleven
 * typed fields with the same names, types and lookup order as the left-hand gift binding; only the
 * layout resource differs. Each inflate overload inflates that resource and passes the result to
 * bind. bind resolves every child by ID and builds the instance through the private constructor,
 * or throws for the first ID it cannot find. Once built, the fields never change.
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

public final class ItemChatPrivateGiftRightBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, matching the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, final and filled once by the constructor, so it is non-null
   * whenever bind succeeded.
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
   * Only bind calls this constructor, and only after confirming that none of the eleven views is
   * null.
   */
  private ItemChatPrivateGiftRightBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatPrivateGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPrivateGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent; the parent only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.item_chat_private_gift_right, parent, false);
    // Manual attach; a null parent together with attachToParent true fails with a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPrivateGiftRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // The ID is assigned before each lookup, so when any lookup breaks out, id still names the
    // view that failed.
    missingId: {
      id = R.id.fra_mes_room;
      // Looks only among the views below rootView; a null result means the layout lacks this ID.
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

      // Reached only if all eleven views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemChatPrivateGiftRightBinding((LinearLayout) rootView, fraMesRoom, ivGift,
          ivUserhead, llGift, resetSend, sendProgress, tvGiftDes, tvGiftName, tvMsgState,
          tvSendtime, tvTitle);
    }
    // Resolves the ID to a name for the message. If reset_send were the only view missing, four
    // lookups pass, id holds R.id.reset_send, and the message ends in package:id/reset_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
