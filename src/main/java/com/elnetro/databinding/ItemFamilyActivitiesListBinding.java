/*
 * Binds one item_family_activities_list layout whose root is a LinearLayout and holds typed
 * references to a RoundImageView, a RelativeLayout and two text views. Callers either inflate
 * through one of the two inflate methods, which both end in bind, or pass an existing root to bind
 * directly. bind resolves the four children in a fixed order, stops at the first one that is
 * missing, and otherwise returns an instance whose fields all point into that same hierarchy.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyActivitiesListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id iv_cover and typed as the custom RoundImageView, so the lookup result is assigned
   * to that type.
   */
  @NonNull
  public final RoundImageView ivCover;

  /**
   * A container child looked up as a RelativeLayout by id rl_roomImge; the field keeps that
   * spelling.
   */
  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all four lookups returned non-null views, which is what makes the
   * NonNull annotations hold.
   */
  private ItemFamilyActivitiesListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RelativeLayout rlRoomImge,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlRoomImge = rlRoomImge;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so the view is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the item's own root for bind; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyActivitiesListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor, with id left at the
    // view that was not found.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_roomImge;
      RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomImge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFamilyActivitiesListBinding((LinearLayout) rootView, ivCover, rlRoomImge,
          tvName, tvTime);
    }
    // If iv_cover and rl_roomImge are found but tv_name is not, the message names tv_name, and
    // tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
