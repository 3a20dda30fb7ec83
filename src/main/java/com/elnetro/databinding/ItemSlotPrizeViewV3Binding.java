/*
 * Gives typed access to the item_slot_prize_view_v3 layout. Its RelativeLayout root holds four
 * ImageViews, a nested RelativeLayout and two TextViews, all required. Either inflate overload
 * creates the tree and delegates to bind, which can also be used on its own. bind resolves
 * children in declaration order and throws at the first missing id, so no partly bound instance is
 * ever returned.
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

public final class ItemSlotPrizeViewV3Binding implements ViewBinding {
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
   * A child RelativeLayout, separate from the root view.
   */
  @NonNull
  public final RelativeLayout rlBetMask;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvMultiple;

  /**
   * Private. bind calls it only after all seven lookups return non-null.
   */
  private ItemSlotPrizeViewV3Binding(@NonNull RelativeLayout rootView,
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
  public static ItemSlotPrizeViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root rather than parent, so the root handed
    // to bind is the layout's own.
    View root = inflater.inflate(R.layout.item_slot_prize_view_v3, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups go iv_bet_mask, iv_bg, iv_icon, iv_state, rl_bet_mask, tv_bet, tv_multiple. For a
      // layout lacking iv_icon and tv_multiple, the error names iv_icon, since searching ends
      // there.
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
      RelativeLayout rlBetMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBetMask == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      // The search covers descendants only. A view with this id that is not a TextView throws
      // ClassCastException here.
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a RelativeLayout.
      return new ItemSlotPrizeViewV3Binding((RelativeLayout) rootView, ivBetMask, ivBg, ivIcon,
          ivState, rlBetMask, tvBet, tvMultiple);
    }
    // Maps the id to a name like package:id/tv_bet so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
