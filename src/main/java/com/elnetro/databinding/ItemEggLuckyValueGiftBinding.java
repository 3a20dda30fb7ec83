/*
 * Binds the item_egg_lucky_value_gift layout, a LinearLayout root holding one image view and one
 * text view. inflate creates the tree and forwards the root to bind. bind checks both children in
 * turn and builds the holder only when both are found, otherwise throwing with the missing id's
 * resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only the two child views and the root are kept; the binding holds no other state.
 */
public final class ItemEggLuckyValueGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView luckyValueTextView;

  private ItemEggLuckyValueGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftImage, @NonNull TextView luckyValueTextView) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.luckyValueTextView = luckyValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEggLuckyValueGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggLuckyValueGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself; a non-null parent
    // only contributes layout params, and joining the parent happens on the next line.
    View root = inflater.inflate(R.layout.item_egg_lucky_value_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggLuckyValueGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the shared throw below name gift_image when
      // that child is absent.
      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, R.id.gift_image);
      if (giftImage == null) {
        break missingId;
      }
      id = R.id.lucky_value_text_view;
      TextView luckyValueTextView = ViewBindings.findChildViewById(rootView, R.id.lucky_value_text_view);
      if (luckyValueTextView == null) {
        break missingId;
      }
      // The LinearLayout cast requires the layout's root to be that class; any other root type
      // throws ClassCastException after both lookups succeed.
      return new ItemEggLuckyValueGiftBinding((LinearLayout) rootView, giftImage, luckyValueTextView);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // message names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
