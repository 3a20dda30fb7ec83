/*
 * Gives typed access to the item_slot_game_result_v2 layout, whose FrameLayout root contains two
 * ImageViews found by id. Both inflate overloads build the tree and then delegate to bind, and
 * bind can be used alone on an already inflated root. bind checks the children one at a time in a
 * set order and throws on the first one it cannot find.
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

public final class ItemSlotGameResultV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView tvNew;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private ItemSlotGameResultV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemSlotGameResultV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotGameResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root, not parent, so bind receives the
    // layout root. Parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_slot_game_result_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotGameResultV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, never rootView itself. With iv_icon and
      // tv_new both absent, the exception names iv_icon because it is checked first.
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

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ItemSlotGameResultV2Binding((FrameLayout) rootView, ivIcon, tvNew);
    }
    // Converts the id to a name of the form package:id/tv_new for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
