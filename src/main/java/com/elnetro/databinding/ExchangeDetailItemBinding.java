/*
 * Wraps one inflated exchange_detail_item view, a RelativeLayout holding three text views, in a
 * binding whose fields bind resolves once. The inflate overloads create the view and delegate to
 * bind, and bind can also be called on an existing view to rebuild the references. Any missing
 * child aborts with an exception, so a returned binding is always complete.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ExchangeDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalShell;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private ExchangeDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGiftNum,
      @NonNull TextView tvTime, @NonNull TextView tvTotalShell) {
    this.rootView = rootView;
    this.tvGiftNum = tvGiftNum;
    this.tvTime = tvTime;
    this.tvTotalShell = tvTotalShell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_detail_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order tvGiftNum, tvTime, tvTotalShell, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalShell;
      TextView tvTotalShell = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShell == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all children were found.
      return new ExchangeDetailItemBinding((RelativeLayout) rootView, tvGiftNum, tvTime,
          tvTotalShell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
