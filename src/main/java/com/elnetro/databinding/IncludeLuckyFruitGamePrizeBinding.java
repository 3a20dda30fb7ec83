/*
 * Inflates or wraps the lucky-fruit prize layout and exposes sixteen VCLuckyFruitGamePrizeView
 * children, prize1 through prize16, on a RelativeLayout root. Construction goes only through bind,
 * reached directly or from either inflate overload. bind resolves all sixteen children before
 * building the binding, so no field is ever null. The fields, constructor parameters and lookups
 * all follow the string order of the names: prize1, then prize10 to prize16, then prize2 to
 * prize9. The first child not found ends the lookups with a NullPointerException naming its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.VCLuckyFruitGamePrizeView;

public final class IncludeLuckyFruitGamePrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in string order of their names; each one is bound to the view with the
   * matching R.id.prizeN, and its position in this list says nothing about its number.
   */
  @NonNull
  public final VCLuckyFruitGamePrizeView prize1;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize10;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize11;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize12;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize13;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize14;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize15;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize16;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize2;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize3;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize4;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize5;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize6;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize7;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize8;

  @NonNull
  public final VCLuckyFruitGamePrizeView prize9;

  /**
   * All sixteen parameters share one type, so a misordered argument still compiles and binds a
   * view to the wrong field; the call in bind follows this exact order: prize1, prize10 through
   * prize16, then prize2 through prize9.
   */
  private IncludeLuckyFruitGamePrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull VCLuckyFruitGamePrizeView prize1, @NonNull VCLuckyFruitGamePrizeView prize10,
      @NonNull VCLuckyFruitGamePrizeView prize11, @NonNull VCLuckyFruitGamePrizeView prize12,
      @NonNull VCLuckyFruitGamePrizeView prize13, @NonNull VCLuckyFruitGamePrizeView prize14,
      @NonNull VCLuckyFruitGamePrizeView prize15, @NonNull VCLuckyFruitGamePrizeView prize16,
      @NonNull VCLuckyFruitGamePrizeView prize2, @NonNull VCLuckyFruitGamePrizeView prize3,
      @NonNull VCLuckyFruitGamePrizeView prize4, @NonNull VCLuckyFruitGamePrizeView prize5,
      @NonNull VCLuckyFruitGamePrizeView prize6, @NonNull VCLuckyFruitGamePrizeView prize7,
      @NonNull VCLuckyFruitGamePrizeView prize8, @NonNull VCLuckyFruitGamePrizeView prize9) {
    this.rootView = rootView;
    this.prize1 = prize1;
    this.prize10 = prize10;
    this.prize11 = prize11;
    this.prize12 = prize12;
    this.prize13 = prize13;
    this.prize14 = prize14;
    this.prize15 = prize15;
    this.prize16 = prize16;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
    this.prize7 = prize7;
    this.prize8 = prize8;
    this.prize9 = prize9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLuckyFruitGamePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached and without parent-derived layout params, and
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLuckyFruitGamePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; the view is added to it below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_lucky_fruit_game_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLuckyFruitGamePrizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups follow the same string order, and that order decides which id is reported: with
    // prize2 and prize12 both missing, prize12 is checked first and is the one named in the
    // exception.
    missingId: {
      id = R.id.prize1;
      VCLuckyFruitGamePrizeView prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize10;
      VCLuckyFruitGamePrizeView prize10 = ViewBindings.findChildViewById(rootView, id);
      if (prize10 == null) {
        break missingId;
      }

      id = R.id.prize11;
      VCLuckyFruitGamePrizeView prize11 = ViewBindings.findChildViewById(rootView, id);
      if (prize11 == null) {
        break missingId;
      }

      id = R.id.prize12;
      VCLuckyFruitGamePrizeView prize12 = ViewBindings.findChildViewById(rootView, id);
      if (prize12 == null) {
        break missingId;
      }

      id = R.id.prize13;
      VCLuckyFruitGamePrizeView prize13 = ViewBindings.findChildViewById(rootView, id);
      if (prize13 == null) {
        break missingId;
      }

      id = R.id.prize14;
      VCLuckyFruitGamePrizeView prize14 = ViewBindings.findChildViewById(rootView, id);
      if (prize14 == null) {
        break missingId;
      }

      id = R.id.prize15;
      VCLuckyFruitGamePrizeView prize15 = ViewBindings.findChildViewById(rootView, id);
      if (prize15 == null) {
        break missingId;
      }

      id = R.id.prize16;
      VCLuckyFruitGamePrizeView prize16 = ViewBindings.findChildViewById(rootView, id);
      if (prize16 == null) {
        break missingId;
      }

      id = R.id.prize2;
      VCLuckyFruitGamePrizeView prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize3;
      VCLuckyFruitGamePrizeView prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize4;
      VCLuckyFruitGamePrizeView prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize5;
      VCLuckyFruitGamePrizeView prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize6;
      VCLuckyFruitGamePrizeView prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      id = R.id.prize7;
      VCLuckyFruitGamePrizeView prize7 = ViewBindings.findChildViewById(rootView, id);
      if (prize7 == null) {
        break missingId;
      }

      id = R.id.prize8;
      VCLuckyFruitGamePrizeView prize8 = ViewBindings.findChildViewById(rootView, id);
      if (prize8 == null) {
        break missingId;
      }

      id = R.id.prize9;
      VCLuckyFruitGamePrizeView prize9 = ViewBindings.findChildViewById(rootView, id);
      if (prize9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; the argument order
      // must keep matching the constructor's string order.
      return new IncludeLuckyFruitGamePrizeBinding((RelativeLayout) rootView, prize1, prize10,
          prize11, prize12, prize13, prize14, prize15, prize16, prize2, prize3, prize4, prize5,
          prize6, prize7, prize8, prize9);
    }
    // id holds the id of the lookup that returned null, since every successful lookup overwrites
    // it with the next id before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
