/*
 * Binds the item_greedy_prize_view layout, a RelativeLayout root with six required children: three
 * ImageViews, a nested RelativeLayout and two TextViews. Callers reach them through final public
 * fields after inflate or bind. bind checks them in the order hot_icon, iv_icon, iv_state,
 * rl_bet_mask, tv_bet_layout, tv_multiple_layout. That order decides which id an error names when
 * several are absent.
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

public final class ItemGreedyPrizeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * A RelativeLayout nested inside the root; any children it has are not bound here and must be
   * found through it.
   */
  @NonNull
  public final RelativeLayout rlBetMask;

  @NonNull
  public final TextView tvBetLayout;

  @NonNull
  public final TextView tvMultipleLayout;

  private ItemGreedyPrizeViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivState, @NonNull RelativeLayout rlBetMask,
      @NonNull TextView tvBetLayout, @NonNull TextView tvMultipleLayout) {
    this.rootView = rootView;
    this.hotIcon = hotIcon;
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
  public static ItemGreedyPrizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyPrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_greedy_prize_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreedyPrizeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      // R.id.iv_icon is also looked up by ItemGreedyGameResultBinding. Sharing the id works
      // because each lookup searches only the given root's subtree, so an iv_icon in another
      // inflated layout is never matched.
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
      TextView tvBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLayout == null) {
        break missingId;
      }

      id = R.id.tv_multiple_layout;
      TextView tvMultipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleLayout == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type throws ClassCastException on this cast.
      return new ItemGreedyPrizeViewBinding((RelativeLayout) rootView, hotIcon, ivIcon, ivState,
          rlBetMask, tvBetLayout, tvMultipleLayout);
    }
    // For a root missing both iv_state and tv_bet_layout, the block stops at iv_state, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
