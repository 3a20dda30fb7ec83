/*
 * Holds the views of the item_slot_prize_view_famous_cars layout: a RelativeLayout root with two
 * ImageView children looked up by id. inflate creates the tree and then calls bind. bind can also
 * be given an existing root directly. It checks iv_icon and then iv_state, and either returns a
 * complete binding or throws naming the first id not found.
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

public final class ItemSlotPrizeViewFamousCarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * Private. Instances are made only by bind once both lookups have succeeded.
   */
  private ItemSlotPrizeViewFamousCarsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivState) {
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
  public static ItemSlotPrizeViewFamousCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewFamousCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root, not parent, so bind binds the
    // right view. Parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_slot_prize_view_famous_cars, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewFamousCarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Only descendants of rootView are searched, in the order iv_icon then iv_state. If both are
      // missing, the error reports iv_icon.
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

      // The cast assumes the layout root is a RelativeLayout.
      return new ItemSlotPrizeViewFamousCarsBinding((RelativeLayout) rootView, ivIcon, ivState);
    }
    // Gives the exception a readable name such as package:id/iv_state instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
