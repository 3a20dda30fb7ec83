/*
 * Wraps the item_chat_cp_head layout, whose root is a FrameLayout. That root holds thirteen
 * required child views, among them two RoundImageView heads with name text views, and like, unlike
 * and grade text views. The inflate methods produce the tree and pass it to bind. bind resolves
 * the children by id in a fixed order and builds the binding through the private constructor. A
 * missing child aborts with an exception, so a returned binding has every field set to a non-null
 * view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatCpHeadBinding implements ViewBinding {
  /**
   * Unlike the audio and default item bindings, this root is a FrameLayout. getRoot returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final RoundImageView ivLeftHead;

  @NonNull
  public final RoundImageView ivRightHead;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvCpGrade;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvUnlike;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemChatCpHeadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull RoundImageView ivLeftHead,
      @NonNull RoundImageView ivRightHead, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llCp, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvCpGrade, @NonNull TextView tvLeftName, @NonNull TextView tvLike,
      @NonNull TextView tvMsgState, @NonNull TextView tvRightName, @NonNull TextView tvUnlike) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivLeftHead = ivLeftHead;
    this.ivRightHead = ivRightHead;
    this.ivUserhead = ivUserhead;
    this.llCp = llCp;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvCpGrade = tvCpGrade;
    this.tvLeftName = tvLeftName;
    this.tvLike = tvLike;
    this.tvMsgState = tvMsgState;
    this.tvRightName = tvRightName;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The narrower FrameLayout return type lets callers use frame methods directly.
    return rootView;
  }

  @NonNull
  public static ItemChatCpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is added below
    // when requested. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_cp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCpHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block by break keeps the id of the view
    // that was absent.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_left_head;
      // Found views are held as RoundImageView; a view of another class under this id fails the
      // assignment with ClassCastException.
      RoundImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      RoundImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // Here ivUserhead is a plain ImageView, while the audio and default bindings hold a
      // CircleImageView under the same id.
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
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

      id = R.id.tv_cp_grade;
      TextView tvCpGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCpGrade == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemChatCpHeadBinding((FrameLayout) rootView, contentlayout, ivLeftHead,
          ivRightHead, ivUserhead, llCp, resetSend, sendProgress, tvCpGrade, tvLeftName, tvLike,
          tvMsgState, tvRightName, tvUnlike);
    }
    // The message names the first missing view in lookup order. If contentlayout is found but
    // iv_left_head is not, id is R.id.iv_left_head, and its resource name is reported even if
    // iv_right_head is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
