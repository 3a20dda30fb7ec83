/*
 * Wraps the item_slot_prize_view_diamond_storm layout: a RelativeLayout root with seven required
 * children. These are four ImageViews, a nested RelativeLayout and two TextViews. inflate builds
 * the tree, optionally adds it to a parent, and hands the root to bind. bind resolves the children
 * in the order the fields are declared, and throws at the first one absent. A binding therefore
 * exists only when all seven views were found.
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

import androidx.viewbinding.ViewBindings;

public final class ItemSlotPrizeViewDiamondStormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBetMask;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * A RelativeLayout child, distinct from the root layout.
   */
  @NonNull
  public final RelativeLayout rlBetMask;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvMultiple;

  /**
   * Private. bind is the only caller and passes only views it has found.
   */
  private ItemSlotPrizeViewDiamondStormBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBetMask, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivState, @NonNull RelativeLayout rlBetMask, @NonNull TextView tvBet,
      @NonNull TextView tvMultiple) {
    this.rootView = rootView;
    this.ivBetMask = ivBetMask;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.rlBetMask = rlBetMask;
    this.tvBet = tvBet;
    this.tvMultiple = tvMultiple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotPrizeViewDiamondStormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewDiamondStormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent, so bind sees the layout root.
    // Parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_slot_prize_view_diamond_storm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewDiamondStormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run iv_bet_mask, iv_bg, iv_icon, iv_state, rl_bet_mask, tv_bet, tv_multiple, and
      // stop at the first miss. If iv_bg and tv_bet were both missing, the error would name iv_bg
      // and tv_bet would never be searched.
      id = R.id.iv_bet_mask;
      ImageView ivBetMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBetMask == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rl_bet_mask;
      // Each variable's declared type sets the expected class. A view with this id that is not a
      // RelativeLayout throws ClassCastException rather than taking the missing-view path.
      RelativeLayout rlBetMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBetMask == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      // The search covers rootView's descendants only, so an id carried by the root itself would
      // count as missing.
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a RelativeLayout.
      return new ItemSlotPrizeViewDiamondStormBinding((RelativeLayout) rootView, ivBetMask, ivBg,
          ivIcon, ivState, rlBetMask, tvBet, tvMultiple);
    }
    // Resolves the failing id to a name like package:id/tv_multiple for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
