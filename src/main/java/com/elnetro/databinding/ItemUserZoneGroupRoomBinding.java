/*
 * Binds the item_user_zone_group_room layout, a ConstraintLayout root with five required children:
 * a RoundImageView, an ImageView, two TextViews and a plain View. inflate builds the tree and
 * passes it to bind, which resolves each child and builds the binding only when all are present.
 * Otherwise it throws, naming the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemUserZoneGroupRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivRoomRole;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * viewBg is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  private ItemUserZoneGroupRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivRoomRole, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRoomRole = ivRoomRole;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserZoneGroupRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserZoneGroupRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent for layout params; the
    // addView below attaches and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_zone_group_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserZoneGroupRoomBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in a fixed order: ivCover, ivRoomRole, tvRoomNum, tvRoomTitle, viewBg. id is
    // set before each lookup, so on a break it names the first missing one; with only tvRoomTitle
    // absent, the message names tvRoomTitle.
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRoomRole;
      ImageView ivRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRole == null) {
        break missingId;
      }

      id = R.id.tvRoomNum;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUserZoneGroupRoomBinding((ConstraintLayout) rootView, ivCover, ivRoomRole,
          tvRoomNum, tvRoomTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
