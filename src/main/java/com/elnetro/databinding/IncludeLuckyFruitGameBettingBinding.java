/*
 * Inflates or wraps the lucky-fruit betting layout, whose RelativeLayout root holds five
 * VCLuckyFruitGameBettingView children exposed as betting1 through betting5. The inflate overloads
 * funnel into bind, which looks the five up in numeric order. It builds the binding only when all
 * five are present; otherwise it throws NullPointerException naming the first missing id. Callers
 * reach the root through getRoot to add or show it.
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
import com.elnetro.widget.VCLuckyFruitGameBettingView;

public final class IncludeLuckyFruitGameBettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VCLuckyFruitGameBettingView betting1;

  @NonNull
  public final VCLuckyFruitGameBettingView betting2;

  @NonNull
  public final VCLuckyFruitGameBettingView betting3;

  @NonNull
  public final VCLuckyFruitGameBettingView betting4;

  @NonNull
  public final VCLuckyFruitGameBettingView betting5;

  /**
   * All five parameters share one type, so the compiler cannot catch two swapped arguments; bind
   * passes them in the order declared here, betting1 to betting5.
   */
  private IncludeLuckyFruitGameBettingBinding(@NonNull RelativeLayout rootView,
      @NonNull VCLuckyFruitGameBettingView betting1, @NonNull VCLuckyFruitGameBettingView betting2,
      @NonNull VCLuckyFruitGameBettingView betting3, @NonNull VCLuckyFruitGameBettingView betting4,
      @NonNull VCLuckyFruitGameBettingView betting5) {
    this.rootView = rootView;
    this.betting1 = betting1;
    this.betting2 = betting2;
    this.betting3 = betting3;
    this.betting4 = betting4;
    this.betting5 = betting5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLuckyFruitGameBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLuckyFruitGameBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout attributes of the RelativeLayout
    // root resolve for that parent; the add happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_lucky_fruit_game_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLuckyFruitGameBettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to that child, so if betting3 and betting5
    // are both missing, only betting3 is reported, because it is checked first.
    missingId: {
      id = R.id.betting1;
      VCLuckyFruitGameBettingView betting1 = ViewBindings.findChildViewById(rootView, id);
      if (betting1 == null) {
        break missingId;
      }

      id = R.id.betting2;
      VCLuckyFruitGameBettingView betting2 = ViewBindings.findChildViewById(rootView, id);
      if (betting2 == null) {
        break missingId;
      }

      id = R.id.betting3;
      VCLuckyFruitGameBettingView betting3 = ViewBindings.findChildViewById(rootView, id);
      if (betting3 == null) {
        break missingId;
      }

      id = R.id.betting4;
      VCLuckyFruitGameBettingView betting4 = ViewBindings.findChildViewById(rootView, id);
      if (betting4 == null) {
        break missingId;
      }

      id = R.id.betting5;
      VCLuckyFruitGameBettingView betting5 = ViewBindings.findChildViewById(rootView, id);
      if (betting5 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new IncludeLuckyFruitGameBettingBinding((RelativeLayout) rootView, betting1, betting2,
          betting3, betting4, betting5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
