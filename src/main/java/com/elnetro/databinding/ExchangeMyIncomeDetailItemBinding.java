/*
 * Binds one exchange_my_income_detail_item view, a LinearLayout with four text views, to final
 * fields. Callers get it from inflate or by passing an existing root to bind. Both paths end in
 * bind, which resolves the four ids in a fixed order and builds the binding only when every one is
 * present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ExchangeMyIncomeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNum;

  /**
   * A public field, not a method, despite its name; it holds the TextView found under get_amount.
   */
  @NonNull
  public final TextView getAmount;

  @NonNull
  public final TextView settlementAmountRangeTextView;

  @NonNull
  public final TextView settlementPercentTextView;

  /**
   * Private; bind is the only caller and passes the root cast to LinearLayout.
   */
  private ExchangeMyIncomeDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNum, @NonNull TextView getAmount,
      @NonNull TextView settlementAmountRangeTextView,
      @NonNull TextView settlementPercentTextView) {
    this.rootView = rootView;
    this.addNum = addNum;
    this.getAmount = getAmount;
    this.settlementAmountRangeTextView = settlementAmountRangeTextView;
    this.settlementPercentTextView = settlementPercentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMyIncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exchange_my_income_detail_item, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps the value returned by inflate equal to the item's root,
      // which bind then searches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup updates id first, so a failed check leaves id pointing at the missing view. With
    // add_num and get_amount found but settlement_amount_range_text_view absent, the message names
    // that third id.
    missingId: {
      id = R.id.add_num;
      TextView addNum = ViewBindings.findChildViewById(rootView, id);
      if (addNum == null) {
        break missingId;
      }

      id = R.id.get_amount;
      TextView getAmount = ViewBindings.findChildViewById(rootView, id);
      if (getAmount == null) {
        break missingId;
      }

      id = R.id.settlement_amount_range_text_view;
      TextView settlementAmountRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementAmountRangeTextView == null) {
        break missingId;
      }

      id = R.id.settlement_percent_text_view;
      TextView settlementPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (settlementPercentTextView == null) {
        break missingId;
      }

      return new ExchangeMyIncomeDetailItemBinding((LinearLayout) rootView, addNum, getAmount,
          settlementAmountRangeTextView, settlementPercentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
