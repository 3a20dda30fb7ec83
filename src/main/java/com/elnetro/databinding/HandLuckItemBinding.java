/*
 * Binds the hand_luck_item layout, a LinearLayout row, to seven typed fields: six child views and
 * llItem, which is the root itself. inflate creates the view detached from any parent, optionally
 * adds it afterwards, then delegates to bind. bind resolves the children in a fixed order and
 * throws on the first one that is missing. Instances come only from bind, which never passes null,
 * so every field can be used without checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class HandLuckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imStatus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  /**
   * Refers to the root LinearLayout, not to a nested child; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvRankPrize;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRanking;

  private HandLuckItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imStatus,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRank, @NonNull LinearLayout llItem,
      @NonNull RecyclerView rvRankPrize, @NonNull TextView tvNickname,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.imStatus = imStatus;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.llItem = llItem;
    this.rvRankPrize = rvRankPrize;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandLuckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandLuckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root, even when a parent is
    // given for layout params. A non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.hand_luck_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandLuckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is fixed: im_status, iv_head and iv_rank, then the remaining three after
      // llItem. The first null ends the block, and that id is the one reported.
      id = R.id.im_status;
      ImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Unlike the other fields, this one needs no null check because it is the root passed in. A
      // root of another type throws ClassCastException here, after the first three lookups have
      // already succeeded.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rv_rank_prize;
      RecyclerView rvRankPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvRankPrize == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      return new HandLuckItemBinding((LinearLayout) rootView, imStatus, ivHead, ivRank, llItem,
          rvRankPrize, tvNickname, tvRanking);
    }
    // Turns the saved id into a name in the package:type/entry form for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
