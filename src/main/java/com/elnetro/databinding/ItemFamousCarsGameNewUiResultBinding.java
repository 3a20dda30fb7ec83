/*
 * Provides typed references for the item_famous_cars_game_new_ui_result layout, a FrameLayout root
 * with two ImageView children. The inflate overloads build the layout and delegate to bind. bind
 * returns a binding only when both children are found and throws otherwise.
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

public final class ItemFamousCarsGameNewUiResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as ImageView, and bind fetches the tv_new view as an ImageView, so the layout element
   * with that ID must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvNew;

  private ItemFamousCarsGameNewUiResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView tvNew) {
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
  public static ItemFamousCarsGameNewUiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousCarsGameNewUiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the returned view is always this layout's
    // FrameLayout root.
    View root = inflater.inflate(R.layout.item_famous_cars_game_new_ui_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousCarsGameNewUiResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If ivIcon is missing, the block exits before tv_new is checked, so only ivIcon is reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ImageView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new ItemFamousCarsGameNewUiResultBinding((FrameLayout) rootView, ivIcon, tvNew);
    }
    // Turns the failed numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
