/*
 * Binds the item_explore_chat_system_msg layout, a FrameLayout root with eight required children:
 * sender and receiver RoundImageViews, their text views, a gift image and count, a time text view
 * and a RelativeLayout. inflate creates the tree and forwards the root to bind. bind resolves the
 * children one by one and throws at the first absent id, so a returned binding never holds null
 * views. Sender and receiver pairs are separate fields, so each side can be set on its own.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * All eight child fields are final and public, assigned once by the private constructor after bind
 * has found every one of them.
 */
public final class ItemExploreChatSystemMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftCountTV;

  @NonNull
  public final ImageView giftIV;

  @NonNull
  public final RoundImageView receiverHeadRIV;

  @NonNull
  public final TextView receiverNickTV;

  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final RoundImageView senderHeadRIV;

  @NonNull
  public final TextView senderNickTV;

  @NonNull
  public final TextView systemTimeTV;

  private ItemExploreChatSystemMsgBinding(@NonNull FrameLayout rootView,
      @NonNull TextView giftCountTV, @NonNull ImageView giftIV,
      @NonNull RoundImageView receiverHeadRIV, @NonNull TextView receiverNickTV,
      @NonNull RelativeLayout rootRL, @NonNull RoundImageView senderHeadRIV,
      @NonNull TextView senderNickTV, @NonNull TextView systemTimeTV) {
    this.rootView = rootView;
    this.giftCountTV = giftCountTV;
    this.giftIV = giftIV;
    this.receiverHeadRIV = receiverHeadRIV;
    this.receiverNickTV = receiverNickTV;
    this.rootRL = rootRL;
    this.senderHeadRIV = senderHeadRIV;
    this.senderNickTV = senderNickTV;
    this.systemTimeTV = systemTimeTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreChatSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false means the inflater returns the new FrameLayout root, not the parent; a
    // given parent only provides layout params until addView below.
    View root = inflater.inflate(R.layout.item_explore_chat_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreChatSystemMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment comes before its lookup; if giftCountTV is absent, id still holds
      // R.id.giftCountTV when the break reaches the throw.
      id = R.id.giftCountTV;
      TextView giftCountTV = ViewBindings.findChildViewById(rootView, R.id.giftCountTV);
      if (giftCountTV == null) {
        break missingId;
      }
      id = R.id.giftIV;
      ImageView giftIV = ViewBindings.findChildViewById(rootView, R.id.giftIV);
      if (giftIV == null) {
        break missingId;
      }
      id = R.id.receiverHeadRIV;
      // The generic return is assigned to RoundImageView, so a plain image view under
      // receiverHeadRIV throws ClassCastException here rather than being reported as missing.
      RoundImageView receiverHeadRIV = ViewBindings.findChildViewById(rootView, R.id.receiverHeadRIV);
      if (receiverHeadRIV == null) {
        break missingId;
      }
      id = R.id.receiverNickTV;
      TextView receiverNickTV = ViewBindings.findChildViewById(rootView, R.id.receiverNickTV);
      if (receiverNickTV == null) {
        break missingId;
      }
      id = R.id.rootRL;
      RelativeLayout rootRL = ViewBindings.findChildViewById(rootView, R.id.rootRL);
      if (rootRL == null) {
        break missingId;
      }
      id = R.id.senderHeadRIV;
      RoundImageView senderHeadRIV = ViewBindings.findChildViewById(rootView, R.id.senderHeadRIV);
      if (senderHeadRIV == null) {
        break missingId;
      }
      id = R.id.senderNickTV;
      TextView senderNickTV = ViewBindings.findChildViewById(rootView, R.id.senderNickTV);
      if (senderNickTV == null) {
        break missingId;
      }
      // systemTimeTV is the last of the eight lookups, so it is reported only when all seven
      // earlier children were found.
      id = R.id.systemTimeTV;
      TextView systemTimeTV = ViewBindings.findChildViewById(rootView, R.id.systemTimeTV);
      if (systemTimeTV == null) {
        break missingId;
      }
      // The root must be a FrameLayout; the constructor gets the children in declaration order,
      // matching its parameter list.
      return new ItemExploreChatSystemMsgBinding((FrameLayout) rootView, giftCountTV, giftIV,
          receiverHeadRIV, receiverNickTV, rootRL, senderHeadRIV, senderNickTV, systemTimeTV);
    }
    // The id left by the break is turned into a name like com.elnetro:id/senderNickTV, which makes
    // the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
