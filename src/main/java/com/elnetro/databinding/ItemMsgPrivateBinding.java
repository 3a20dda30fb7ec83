/*
 * Binds the item_msg_private layout, a LinearLayout root holding a head image, an EmojiTextView
 * for the message content and three TextViews for name, time and unread count. Inflating and
 * binding existing views both run through bind. bind resolves the five children in order and
 * throws, naming the id, at the first one that is missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;

import androidx.viewbinding.ViewBindings;

/**
 * An immutable holder of the five child references. It is produced only by bind.
 */
public final class ItemMsgPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadimg;

  @NonNull
  public final EmojiTextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  /**
   * Stores the children in the order bind resolved them. Each one is non-null.
   */
  private ItemMsgPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadimg, @NonNull EmojiTextView tvMsgContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivHeadimg = ivHeadimg;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the root without container layout params.
   */
  @NonNull
  public static ItemMsgPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view stays detached. Only the flag below causes it to be added to parent.
    View root = inflater.inflate(R.layout.item_msg_private, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from item_msg_private. The root must be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static ItemMsgPrivateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.iv_headimg;
      CircleImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      // tvMsgContent is typed as EmojiTextView, so a plain TextView with this id would throw
      // ClassCastException here.
      EmojiTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Reached only when all five views are found.
      return new ItemMsgPrivateBinding((LinearLayout) rootView, ivHeadimg, tvMsgContent, tvName,
          tvTime, tvUnread);
    }
    // Converts the failing id to package:id/entry form. For example, a layout missing only
    // tv_unread produces a name ending in id/tv_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
