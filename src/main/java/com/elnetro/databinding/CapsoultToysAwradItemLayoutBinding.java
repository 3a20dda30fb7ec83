/*
 * Binds an item layout whose RelativeLayout root holds an icon, a nested RelativeLayout and four
 * text views. Both inflate methods inflate the layout and then call bind. bind checks all six
 * children in order and throws on the first one missing, so a binding exists only with every field
 * set.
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

public final class CapsoultToysAwradItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwardIcon;

  /**
   * Distinct from rootView even though both are RelativeLayouts; getRoot returns the outer one,
   * not this.
   */
  @NonNull
  public final RelativeLayout rlAwardBg;

  @NonNull
  public final TextView tvAwardLevel;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvDay;

  /**
   * Private; bind hands in the root and the six views only after each lookup has returned
   * non-null.
   */
  private CapsoultToysAwradItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAwardIcon, @NonNull RelativeLayout rlAwardBg,
      @NonNull TextView tvAwardLevel, @NonNull TextView tvAwardName, @NonNull TextView tvAwardType,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivAwardIcon = ivAwardIcon;
    this.rlAwardBg = rlAwardBg;
    this.tvAwardLevel = tvAwardLevel;
    this.tvAwardName = tvAwardName;
    this.tvAwardType = tvAwardType;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapsoultToysAwradItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsoultToysAwradItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so root is the layout's
    // own root and bind works on it; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.capsoult_toys_awrad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsoultToysAwradItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups run in field order. If tv_award_type is missing, the block exits at the fifth
    // lookup, tv_day is never looked up, and the message names tv_award_type.
    missingId: {
      id = R.id.iv_award_icon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.rl_award_bg;
      RelativeLayout rlAwardBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardBg == null) {
        break missingId;
      }

      id = R.id.tv_award_level;
      TextView tvAwardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardLevel == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_award_type;
      TextView tvAwardType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails this cast with a
      // ClassCastException.
      return new CapsoultToysAwradItemLayoutBinding((RelativeLayout) rootView, ivAwardIcon, rlAwardBg,
          tvAwardLevel, tvAwardName, tvAwardType, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
