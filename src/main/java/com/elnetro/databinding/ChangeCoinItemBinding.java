/*
 * Gives typed access to the views of the change_coin_item layout, whose root is a FrameLayout.
 * inflate creates the tree and bind resolves three required children by id, so a binding exists
 * only when all three were found. The references are final and fixed for the life of the instance.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ChangeCoinItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNum;

  private ChangeCoinItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutView,
      @NonNull TextView tvCoin, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the explicit addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCoinItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing only the first in the order
    // layout_view, tv_coin, tv_num is reported.
    missingId: {
      id = R.id.layout_view;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Binding a root that is not a FrameLayout fails at this cast with ClassCastException
      // instead of the missing-view message.
      return new ChangeCoinItemBinding((FrameLayout) rootView, layoutView, tvCoin, tvNum);
    }
    // For example, if layout_view is present but tv_coin is not, id still holds R.id.tv_coin at
    // the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
