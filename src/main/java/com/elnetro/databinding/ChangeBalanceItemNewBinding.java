/*
 * Gives typed access to the views of the change_balance_item_new layout. inflate builds the view
 * tree and passes its root to bind. bind looks up five required child views by id and either
 * returns a binding holding them or throws. Every field is final and set once in the private
 * constructor, so each instance stays tied to the one view tree it was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ChangeBalanceItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView diaIV;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ImageView rechangeCornerIoc;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  private ChangeBalanceItemNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView diaIV,
      @NonNull LinearLayout layoutView, @NonNull ImageView rechangeCornerIoc,
      @NonNull TextView tvCoin, @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.diaIV = diaIV;
    this.layoutView = layoutView;
    this.rechangeCornerIoc = rechangeCornerIoc;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBalanceItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no container to apply to, and
    // nothing is attached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBalanceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step. parent must be non-null whenever attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.change_balance_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBalanceItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.diaIV;
      // findChildViewById searches only below rootView, so an id on the root itself does not
      // satisfy any of these lookups.
      ImageView diaIV = ViewBindings.findChildViewById(rootView, id);
      if (diaIV == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.rechange_corner_ioc;
      ImageView rechangeCornerIoc = ViewBindings.findChildViewById(rootView, id);
      if (rechangeCornerIoc == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type throws
      // ClassCastException, but only after all five lookups have succeeded.
      return new ChangeBalanceItemNewBinding((RelativeLayout) rootView, diaIV, layoutView,
          rechangeCornerIoc, tvCoin, tvDiamond);
    }
    // Turns the numeric id of the missing view into its full resource name. For example, if
    // tv_coin is absent, the message ends in id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
