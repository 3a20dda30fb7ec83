/*
 * Binds the fragment_capsoult_toys_award layout to nine required child views: an ImageView, a
 * RecyclerView, two nested RelativeLayouts and five TextViews. Callers get an instance through
 * inflate or bind. bind checks all nine IDs in declaration order and stops at the first one it
 * cannot find, so a binding that is returned never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCapsoultToysAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwardIcon;

  /**
   * Bound as a TextView, so the layout element with ID iv_close must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlAwardBg and rlOneData are RelativeLayouts found by ID below the root, so they are separate
   * objects from rootView even though they share its type.
   */
  @NonNull
  public final RelativeLayout rlAwardBg;

  @NonNull
  public final RelativeLayout rlOneData;

  @NonNull
  public final TextView tvAwardLevel;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvDay;

  private FragmentCapsoultToysAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAwardIcon, @NonNull TextView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAwardBg, @NonNull RelativeLayout rlOneData,
      @NonNull TextView tvAwardLevel, @NonNull TextView tvAwardName, @NonNull TextView tvAwardType,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivAwardIcon = ivAwardIcon;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlAwardBg = rlAwardBg;
    this.rlOneData = rlOneData;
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
  public static FragmentCapsoultToysAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsoultToysAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so that bind can run and
    // the view can be added explicitly.
    View root = inflater.inflate(R.layout.fragment_capsoult_toys_award, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null; callers that pass true must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsoultToysAwardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The order of the checks decides which ID gets reported when several are missing. If both
    // iv_award_icon and tv_day are absent, only iv_award_icon appears in the message.
    missingId: {
      id = R.id.iv_award_icon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // findChildViewById infers TextView from this assignment. A view of an incompatible type
      // under this ID throws ClassCastException here instead of taking the missing-ID path.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_award_bg;
      RelativeLayout rlAwardBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardBg == null) {
        break missingId;
      }

      id = R.id.rl_one_data;
      RelativeLayout rlOneData = ViewBindings.findChildViewById(rootView, id);
      if (rlOneData == null) {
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

      // Argument order must match the constructor's parameter order; three RelativeLayouts and
      // five TextViews could be swapped without a compile error.
      return new FragmentCapsoultToysAwardBinding((RelativeLayout) rootView, ivAwardIcon, ivClose,
          recyclerView, rlAwardBg, rlOneData, tvAwardLevel, tvAwardName, tvAwardType, tvDay);
    }
    // id still holds the failed ID because each step assigns it before its lookup and nothing
    // changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
