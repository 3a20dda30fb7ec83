/*
 * Binds the RelativeLayout root of include_food_ferris_wheel_prize to eight
 * FoodFerrisWheelPrizeView children with ids prize_1 to prize_8. Both inflate forms inflate
 * without attaching, attach by hand on request, and pass the root to bind. bind resolves the eight
 * views in id order and either returns a fully filled binding or throws naming the first absent
 * id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FoodFerrisWheelPrizeView;

import androidx.viewbinding.ViewBindings;

public final class IncludeFoodFerrisWheelPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These ids share names with the colors turn binding's prize ids, but each binding searches only
   * the children of its own root, so lookups in one layout do not reach the other.
   */
  @NonNull
  public final FoodFerrisWheelPrizeView prize1;

  @NonNull
  public final FoodFerrisWheelPrizeView prize2;

  @NonNull
  public final FoodFerrisWheelPrizeView prize3;

  @NonNull
  public final FoodFerrisWheelPrizeView prize4;

  @NonNull
  public final FoodFerrisWheelPrizeView prize5;

  @NonNull
  public final FoodFerrisWheelPrizeView prize6;

  @NonNull
  public final FoodFerrisWheelPrizeView prize7;

  @NonNull
  public final FoodFerrisWheelPrizeView prize8;

  private IncludeFoodFerrisWheelPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull FoodFerrisWheelPrizeView prize1, @NonNull FoodFerrisWheelPrizeView prize2,
      @NonNull FoodFerrisWheelPrizeView prize3, @NonNull FoodFerrisWheelPrizeView prize4,
      @NonNull FoodFerrisWheelPrizeView prize5, @NonNull FoodFerrisWheelPrizeView prize6,
      @NonNull FoodFerrisWheelPrizeView prize7, @NonNull FoodFerrisWheelPrizeView prize8) {
    this.rootView = rootView;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
    this.prize7 = prize7;
    this.prize8 = prize8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the layout root rather than the
    // parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.include_food_ferris_wheel_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prize_1;
      // findChildViewById yields null when no child under rootView has this id, and the check
      // below turns that into the error path.
      FoodFerrisWheelPrizeView prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize_2;
      FoodFerrisWheelPrizeView prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize_3;
      FoodFerrisWheelPrizeView prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize_4;
      FoodFerrisWheelPrizeView prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize_5;
      FoodFerrisWheelPrizeView prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize_6;
      FoodFerrisWheelPrizeView prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      id = R.id.prize_7;
      FoodFerrisWheelPrizeView prize7 = ViewBindings.findChildViewById(rootView, id);
      if (prize7 == null) {
        break missingId;
      }

      id = R.id.prize_8;
      FoodFerrisWheelPrizeView prize8 = ViewBindings.findChildViewById(rootView, id);
      if (prize8 == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast fails with ClassCastException if
      // bind was given a root other than a RelativeLayout.
      return new IncludeFoodFerrisWheelPrizeBinding((RelativeLayout) rootView, prize1, prize2,
          prize3, prize4, prize5, prize6, prize7, prize8);
    }
    // id still holds the failed lookup's value, and getResourceName gives its full name; for
    // example, a missing prize_7 produces a message ending in its id/prize_7 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
