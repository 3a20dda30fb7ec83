/*
 * Binds item_edit_room_bg, a LinearLayout root holding a FrameLayout at fl_bg and two ImageViews
 * at iv_room_bg and iv_room_bg_select. bind resolves all three in that order. Only a full set
 * yields a holder; otherwise the error names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEditRoomBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomBgSelect;

  /**
   * Private, so every instance comes from bind with all three views already found; the argument
   * order must match the call in bind.
   */
  private ItemEditRoomBgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivRoomBg, @NonNull ImageView ivRoomBgSelect) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomBgSelect = ivRoomBgSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when asked; passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRoomBgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in order, so if both fl_bg and iv_room_bg_select are absent the message names
      // fl_bg.
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_bg_select;
      ImageView ivRoomBgSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBgSelect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ItemEditRoomBgBinding((LinearLayout) rootView, flBg, ivRoomBg, ivRoomBgSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
