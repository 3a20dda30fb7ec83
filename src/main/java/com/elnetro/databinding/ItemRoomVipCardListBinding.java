/*
 * Binds the item_room_vip_card_list layout to typed fields. Its LinearLayout root doubles as the
 * rlContent field, so only the two text views are looked up. Inflating builds the tree and calls
 * bind. bind casts the root, finds tv_card_type and tv_free by id beneath it, and returns an
 * immutable holder, or throws a NullPointerException naming the first absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

/**
 * rlContent and the root are the same LinearLayout object, so either field can be used to reach
 * the row's container.
 */
public final class ItemRoomVipCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvFree;

  private ItemRoomVipCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvCardType, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvCardType = tvCardType;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomVipCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomVipCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means parent is used only for LayoutParams; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_vip_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomVipCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as rlContent, so there is no lookup and no break for it. A root of
      // another type throws ClassCastException here, before any child is checked.
      LinearLayout rlContent = (LinearLayout) rootView;

      // id is first assigned here, so every later break carries either tv_card_type or tv_free.
      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // Passes rootView twice in effect: once cast as the root and once, already cast, as
      // rlContent.
      return new ItemRoomVipCardListBinding((LinearLayout) rootView, rlContent, tvCardType, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
