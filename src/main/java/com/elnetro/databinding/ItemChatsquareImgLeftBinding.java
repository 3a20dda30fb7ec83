/*
 * Binds the item_chatsquare_img_left layout to final, typed fields for its LinearLayout root and
 * ten children. The two inflate methods inflate that layout and pass its root to bind. bind looks
 * up each child by id in order and, only when none is missing, calls the private constructor. A
 * missing child ends binding with a NullPointerException carrying the first absent id's resource
 * name.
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

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatsquareImgLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, and every public field is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private: bind is the only caller, so every field is non-null once an instance exists.
   */
  private ItemChatsquareImgLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView image,
      @NonNull LinearLayout imageLayout, @NonNull CircleImageView ivUserhead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llName, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvName, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsquareImgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching LayoutParams without
    // adding it yet.
    View root = inflater.inflate(R.layout.item_chatsquare_img_left, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareImgLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of this block past the return, so the throw below sees id set to
    // the failing lookup.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // The generic lookup casts to CircleImageView; a view of another class under this id throws
      // ClassCastException, not the missing-id error.
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // All ten lookups have passed before the root is cast; a root that is not a LinearLayout
      // fails with ClassCastException here.
      return new ItemChatsquareImgLeftBinding((LinearLayout) rootView, contentlayout, image,
          imageLayout, ivUserhead, ivVip, llName, resetSend, sendProgress, tvName, tvSendtime);
    }
    // If contentlayout resolves but image does not, id equals R.id.image and the message ends with
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
