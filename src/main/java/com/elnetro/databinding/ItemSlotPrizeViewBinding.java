/*
 * Binds the item_slot_prize_view layout: a RelativeLayout root with two ImageView children.
 * inflate creates the views, optionally adds the root to a parent, and passes it to bind. bind
 * resolves iv_icon and then iv_state, and builds the binding only after both are found. Otherwise
 * it throws, naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSlotPrizeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * Private. Every argument has been checked non-null by bind before this runs.
   */
  private ItemSlotPrizeViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivState) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotPrizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root itself and lets parent, when present, supply its
    // layout params. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_slot_prize_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Only descendants of rootView are searched. iv_icon is looked up first, so when both
      // children are absent it is the id reported.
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

      // Requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new ItemSlotPrizeViewBinding((RelativeLayout) rootView, ivIcon, ivState);
    }
    // The resource name, of the form package:id/iv_state, makes the exception message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
