/*
 * Binds the item_egg_luck_rank_list layout, whose LinearLayout root holds twelve required
 * children: image views, a CircleImageView, a nested LinearLayout and text views. inflate creates
 * the tree and hands its root to bind. bind fetches each child by id in a fixed order and stops at
 * the first absent one, so callers either get a full binding or an exception. The finished object
 * only exposes the views; it does not fill them with data.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The twelve public fields are assigned once in the private constructor, and bind only calls it
 * after every lookup has returned a view.
 */
public final class ItemEggLuckRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvCharmNum;

  @NonNull
  public final TextView tvGiftNum1;

  @NonNull
  public final TextView tvGiftNum2;

  @NonNull
  public final TextView tvGiftNum3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  private ItemEggLuckRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift1,
      @NonNull ImageView ivGift2, @NonNull ImageView ivGift3, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRank, @NonNull LinearLayout llGift, @NonNull TextView tvCharmNum,
      @NonNull TextView tvGiftNum1, @NonNull TextView tvGiftNum2, @NonNull TextView tvGiftNum3,
      @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.llGift = llGift;
    this.tvCharmNum = tvCharmNum;
    this.tvGiftNum1 = tvGiftNum1;
    this.tvGiftNum2 = tvGiftNum2;
    this.tvGiftNum3 = tvGiftNum3;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEggLuckRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root is inflated without layout params
    // from a parent and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggLuckRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; inflating with attach false keeps
    // the returned view equal to the layout root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.item_egg_luck_rank_list, parent, false);
    // addView runs on parent directly, so passing true with a null parent fails with a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggLuckRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that just failed.
      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, R.id.iv_gift1);
      if (ivGift1 == null) {
        break missingId;
      }
      id = R.id.iv_gift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, R.id.iv_gift2);
      if (ivGift2 == null) {
        break missingId;
      }
      id = R.id.iv_gift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, R.id.iv_gift3);
      if (ivGift3 == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      // findChildViewById is generic, so the view found under iv_icon is cast to CircleImageView
      // on assignment; a view of another class under that id throws ClassCastException here rather
      // than returning null.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }
      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }
      id = R.id.tv_charmNum;
      TextView tvCharmNum = ViewBindings.findChildViewById(rootView, R.id.tv_charmNum);
      if (tvCharmNum == null) {
        break missingId;
      }
      id = R.id.tv_giftNum1;
      TextView tvGiftNum1 = ViewBindings.findChildViewById(rootView, R.id.tv_giftNum1);
      if (tvGiftNum1 == null) {
        break missingId;
      }
      id = R.id.tv_giftNum2;
      TextView tvGiftNum2 = ViewBindings.findChildViewById(rootView, R.id.tv_giftNum2);
      if (tvGiftNum2 == null) {
        break missingId;
      }
      id = R.id.tv_giftNum3;
      TextView tvGiftNum3 = ViewBindings.findChildViewById(rootView, R.id.tv_giftNum3);
      if (tvGiftNum3 == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, R.id.tv_ranking);
      if (tvRanking == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose root is another class throws
      // ClassCastException at this point even when every child was found.
      return new ItemEggLuckRankListBinding((LinearLayout) rootView, ivGift1, ivGift2, ivGift3,
          ivIcon, ivRank, llGift, tvCharmNum, tvGiftNum1, tvGiftNum2, tvGiftNum3, tvName,
          tvRanking);
    }
    // Because lookups run in declaration order, only the first gap is reported: if iv_gift2 and
    // tv_name are both absent, id holds iv_gift2 and the name reads like com.elnetro:id/iv_gift2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
