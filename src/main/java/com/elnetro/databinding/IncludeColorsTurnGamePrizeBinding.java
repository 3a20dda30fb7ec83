/*
 * Binds the RelativeLayout root of include_colors_turn_game_prize to six ColorsTurnGamePrizeView
 * children with ids prize_1 to prize_6. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an already inflated root to bind. bind resolves all six views before
 * constructing the object, so the public fields are never null once a binding exists.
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
import com.elnetro.widget.ColorsTurnGamePrizeView;

import androidx.viewbinding.ViewBindings;

public final class IncludeColorsTurnGamePrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * prize1 to prize6 follow the prize_1 to prize_6 ids in order; they are final, so each binding
   * keeps the views it was built with.
   */
  @NonNull
  public final ColorsTurnGamePrizeView prize1;

  @NonNull
  public final ColorsTurnGamePrizeView prize2;

  @NonNull
  public final ColorsTurnGamePrizeView prize3;

  @NonNull
  public final ColorsTurnGamePrizeView prize4;

  @NonNull
  public final ColorsTurnGamePrizeView prize5;

  @NonNull
  public final ColorsTurnGamePrizeView prize6;

  private IncludeColorsTurnGamePrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorsTurnGamePrizeView prize1, @NonNull ColorsTurnGamePrizeView prize2,
      @NonNull ColorsTurnGamePrizeView prize3, @NonNull ColorsTurnGamePrizeView prize4,
      @NonNull ColorsTurnGamePrizeView prize5, @NonNull ColorsTurnGamePrizeView prize6) {
    this.rootView = rootView;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeColorsTurnGamePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from the root's layout
    // attributes, and the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeColorsTurnGamePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_colors_turn_game_prize, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeColorsTurnGamePrizeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor to the shared
    // error code. Lookups run from prize_1 upward, so if prize_3 and prize_5 are both absent the
    // message names prize_3.
    missingId: {
      id = R.id.prize_1;
      ColorsTurnGamePrizeView prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize_2;
      ColorsTurnGamePrizeView prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize_3;
      ColorsTurnGamePrizeView prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize_4;
      ColorsTurnGamePrizeView prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize_5;
      ColorsTurnGamePrizeView prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize_6;
      ColorsTurnGamePrizeView prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      return new IncludeColorsTurnGamePrizeBinding((RelativeLayout) rootView, prize1, prize2,
          prize3, prize4, prize5, prize6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
