/*
 * Binds item_slot_game_fruit, a LinearLayout root with an ImageView, two TextViews and a plain
 * View found by id. inflate creates the tree and passes it to bind. bind returns a binding only
 * when all four exist, and otherwise throws, naming the first missing id.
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

public final class ItemSlotGameFruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final View vMask;

  private ItemSlotGameFruitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCoin, @NonNull TextView tvMultiple, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCoin = tvCoin;
    this.tvMultiple = tvMultiple;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotGameFruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotGameFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; addView below requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_slot_game_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotGameFruitBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are scoped to rootView's subtree, so ids such as iv_icon that other layouts also
    // use resolve only within this item.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      // The last lookup; if only v_mask is absent, the three earlier views are found and id still
      // reads v_mask when the break falls through to the exception.
      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemSlotGameFruitBinding((LinearLayout) rootView, ivIcon, tvCoin, tvMultiple,
          vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
