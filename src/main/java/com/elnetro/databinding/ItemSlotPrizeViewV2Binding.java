/*
 * Binds the item_slot_prize_view_v2 layout: a RelativeLayout root with three ImageViews, a nested
 * RelativeLayout and two LinearLayouts, all required. inflate builds the tree, attaches it only on
 * request, and passes the root to bind. bind finds each child by id in declaration order and fails
 * fast on the first absent one, so a returned binding always has all six children.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSlotPrizeViewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBetMask;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout rlBetMask;

  /**
   * A LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvBetLayout;

  @NonNull
  public final LinearLayout tvMultipleLayout;

  /**
   * Private. Only bind constructs this, passing views it has already confirmed exist.
   */
  private ItemSlotPrizeViewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBetMask, @NonNull ImageView ivIcon, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlBetMask, @NonNull LinearLayout tvBetLayout,
      @NonNull LinearLayout tvMultipleLayout) {
    this.rootView = rootView;
    this.ivBetMask = ivBetMask;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.rlBetMask = rlBetMask;
    this.tvBetLayout = tvBetLayout;
    this.tvMultipleLayout = tvMultipleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotPrizeViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself while still letting parent, when present,
    // supply layout params.
    View root = inflater.inflate(R.layout.item_slot_prize_view_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The order is iv_bet_mask, iv_icon, iv_state, rl_bet_mask, tv_bet_layout,
      // tv_multiple_layout. With iv_state and tv_bet_layout both missing, the exception names
      // iv_state, and later ids are never looked up.
      id = R.id.iv_bet_mask;
      ImageView ivBetMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBetMask == null) {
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

      id = R.id.tv_bet_layout;
      // The declared LinearLayout type is the expected class. A differently typed view with this
      // id throws ClassCastException instead of the missing-view exception.
      LinearLayout tvBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLayout == null) {
        break missingId;
      }

      id = R.id.tv_multiple_layout;
      LinearLayout tvMultipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout.
      return new ItemSlotPrizeViewV2Binding((RelativeLayout) rootView, ivBetMask, ivIcon, ivState,
          rlBetMask, tvBetLayout, tvMultipleLayout);
    }
    // A name of the form package:id/tv_multiple_layout identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
