/*
 * Wraps item_bang_kroom, a LinearLayout root holding a CircleImageView, two ImageViews, a nested
 * LinearLayout and four TextViews. bind resolves all eight children by id in field order and
 * either builds the binding or throws a NullPointerException carrying the resource name of the
 * first id not found. Both inflate overloads only create the root and then delegate to bind.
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

public final class ItemBangKroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Typed as ImageView: the view with id tv_vip must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvVip;

  private ItemBangKroomBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRank, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvContr, @NonNull TextView tvName, @NonNull TextView tvRanking,
      @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvContr = tvContr;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBangKroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBangKroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_bang_kroom, parent, false);
    if (attachToParent) {
      // The parent is required when attachToParent is true; the one-argument overload passes null
      // and false, so it never reaches addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBangKroomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so after a break it holds the id of the
    // child that was not found, and only the first missing one is ever reported.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_contr;
      TextView tvContr = ViewBindings.findChildViewById(rootView, id);
      if (tvContr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root itself is never searched for; it must be a LinearLayout, or this cast throws
      // ClassCastException after all eight lookups have passed.
      return new ItemBangKroomBinding((LinearLayout) rootView, ivIcon, ivRank, llAge, tvAge,
          tvContr, tvName, tvRanking, tvVip);
    }
    // For example, a layout without tv_contr, but with every id before it, gives a message ending
    // in id/tv_contr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
