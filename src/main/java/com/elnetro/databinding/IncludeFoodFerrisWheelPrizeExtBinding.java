/*
 * Binds the RelativeLayout root of include_food_ferris_wheel_prize_ext to eight
 * FoodFerrisWheelPrizeView children whose ids are prize_ext_1 to prize_ext_8. It has the same view
 * type and count as the plain ferris wheel prize binding but reads a separate layout and id set.
 * Inflation always ends in bind, which checks each id in order and stops at the first one missing.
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

public final class IncludeFoodFerrisWheelPrizeExtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * prizeExt1 to prizeExt8 map to prize_ext_1 to prize_ext_8 one for one; the constructor is
   * private, so bind is the only way they get set.
   */
  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt1;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt2;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt3;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt4;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt5;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt6;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt7;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt8;

  private IncludeFoodFerrisWheelPrizeExtBinding(@NonNull RelativeLayout rootView,
      @NonNull FoodFerrisWheelPrizeView prizeExt1, @NonNull FoodFerrisWheelPrizeView prizeExt2,
      @NonNull FoodFerrisWheelPrizeView prizeExt3, @NonNull FoodFerrisWheelPrizeView prizeExt4,
      @NonNull FoodFerrisWheelPrizeView prizeExt5, @NonNull FoodFerrisWheelPrizeView prizeExt6,
      @NonNull FoodFerrisWheelPrizeView prizeExt7, @NonNull FoodFerrisWheelPrizeView prizeExt8) {
    this.rootView = rootView;
    this.prizeExt1 = prizeExt1;
    this.prizeExt2 = prizeExt2;
    this.prizeExt3 = prizeExt3;
    this.prizeExt4 = prizeExt4;
    this.prizeExt5 = prizeExt5;
    this.prizeExt6 = prizeExt6;
    this.prizeExt7 = prizeExt7;
    this.prizeExt8 = prizeExt8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeExtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false the inflater returns the
    // layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.include_food_ferris_wheel_prize_ext, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeExtBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id at the lookup that failed;
    // with prize_ext_4 missing, prize_ext_5 to prize_ext_8 are never searched.
    missingId: {
      id = R.id.prize_ext_1;
      FoodFerrisWheelPrizeView prizeExt1 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt1 == null) {
        break missingId;
      }

      id = R.id.prize_ext_2;
      FoodFerrisWheelPrizeView prizeExt2 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt2 == null) {
        break missingId;
      }

      id = R.id.prize_ext_3;
      FoodFerrisWheelPrizeView prizeExt3 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt3 == null) {
        break missingId;
      }

      id = R.id.prize_ext_4;
      FoodFerrisWheelPrizeView prizeExt4 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt4 == null) {
        break missingId;
      }

      id = R.id.prize_ext_5;
      FoodFerrisWheelPrizeView prizeExt5 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt5 == null) {
        break missingId;
      }

      id = R.id.prize_ext_6;
      FoodFerrisWheelPrizeView prizeExt6 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt6 == null) {
        break missingId;
      }

      id = R.id.prize_ext_7;
      FoodFerrisWheelPrizeView prizeExt7 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt7 == null) {
        break missingId;
      }

      id = R.id.prize_ext_8;
      FoodFerrisWheelPrizeView prizeExt8 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt8 == null) {
        break missingId;
      }

      // The RelativeLayout cast is not checked at compile time and throws ClassCastException at
      // run time when bind gets a different root type.
      return new IncludeFoodFerrisWheelPrizeExtBinding((RelativeLayout) rootView, prizeExt1,
          prizeExt2, prizeExt3, prizeExt4, prizeExt5, prizeExt6, prizeExt7, prizeExt8);
    }
    // Builds the message from the failed id's resource name and throws NullPointerException, so no
    // partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
