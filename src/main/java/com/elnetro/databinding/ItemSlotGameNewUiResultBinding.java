/*
 * Holds typed references to the views of the item_slot_game_new_ui_result layout: a FrameLayout
 * root with two ImageView children found by id. Callers either inflate the layout, which builds
 * the views and passes the root to bind, or call bind on a root they already hold. bind looks up
 * each child in a fixed order and returns a binding only when every one is present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSlotGameNewUiResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView tvNew;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemSlotGameNewUiResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView tvNew) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotGameNewUiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotGameNewUiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent. Passing
    // false makes it return the inflated root itself rather than parent, so bind receives the
    // layout root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_slot_game_new_ui_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotGameNewUiResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The search covers only descendants of rootView, not rootView itself. ivIcon is checked
      // before tvNew, so if both are missing the error names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ImageView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemSlotGameNewUiResultBinding((FrameLayout) rootView, ivIcon, tvNew);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_new, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
