/*
 * Inflates or wraps the item_cp_message_like_me_new layout, whose root is a RelativeLayout, and
 * exposes six of its children as final fields. Construction always goes from inflate to bind to
 * the private constructor. bind checks the six IDs in field order and creates the binding only
 * when all of them resolve. Otherwise it throws for the first one that is absent. The instance
 * holds only references that are set once and never reassigned.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemCpMessageLikeMeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AgeGenderView rlAgeBg;

  @NonNull
  public final TextView tvMasterVoice;

  @NonNull
  public final TextView tvName;

  private ItemCpMessageLikeMeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDislike, @NonNull RoundImageView ivHead, @NonNull ImageView ivLike,
      @NonNull AgeGenderView rlAgeBg, @NonNull TextView tvMasterVoice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.rlAgeBg = rlAgeBg;
    this.tvMasterVoice = tvMasterVoice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpMessageLikeMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpMessageLikeMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params here. It is attached in the next step if
    // requested, which means attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_cp_message_like_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpMessageLikeMeNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If several IDs are missing, only
    // the earliest is reported: iv_dislike comes before iv_head, and tv_name is checked last.
    missingId: {
      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // that is not a RoundImageView throws ClassCastException rather than yielding null.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rl_age_bg;
      AgeGenderView rlAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAgeBg == null) {
        break missingId;
      }

      id = R.id.tv_master_voice;
      TextView tvMasterVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterVoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces here with ClassCastException, not as a missing-ID error.
      return new ItemCpMessageLikeMeNewBinding((RelativeLayout) rootView, ivDislike, ivHead, ivLike,
          rlAgeBg, tvMasterVoice, tvName);
    }
    // This line is reached only through a break, with id still holding the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
