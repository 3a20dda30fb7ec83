/*
 * Binds the item_slot_game_result layout: a FrameLayout root holding an ImageView and a TextView,
 * both looked up by id. Inflating creates the view tree and hands its root to bind. bind can also
 * be called directly on an existing root. Either way the lookups run in a fixed order, and the
 * first absent child aborts with an exception instead of yielding a partly filled binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSlotGameResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Unlike the ImageView of the same name in the other result layouts, this one is a TextView.
   */
  @NonNull
  public final TextView tvNew;

  private ItemSlotGameResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvNew) {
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
  public static ItemSlotGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, while parent
    // still supplies layout params. attachToParent then decides whether the root is added by hand.
    View root = inflater.inflate(R.layout.item_slot_game_result, parent, false);
    // A null parent together with true fails here, since addView needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotGameResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Only children of rootView are searched. Lookups stop at the first miss, so a layout
      // lacking both views reports iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_new;
      // The variable's type fixes the expected class: a view with this id that is not a TextView
      // throws ClassCastException here.
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new ItemSlotGameResultBinding((FrameLayout) rootView, ivIcon, tvNew);
    }
    // getResourceName gives a readable name such as package:id/tv_new for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
