/*
 * Binds one row of the exchange_my_income_record_item layout, whose root is a LinearLayout, to
 * seven TextView fields. Inflate builds the row and hands it to bind, which looks up each field's
 * view by ID in a fixed order. The private constructor runs only if all seven are found, so
 * callers can set text on any field without checking for null.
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

public final class ExchangeMyIncomeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID damonds_num, whose spelling the field name keeps.
   */
  @NonNull
  public final TextView damondsNum;

  @NonNull
  public final TextView dateHour;

  @NonNull
  public final TextView dateYear;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView transferId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  private ExchangeMyIncomeRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView damondsNum, @NonNull TextView dateHour, @NonNull TextView dateYear,
      @NonNull TextView exchangeNum, @NonNull TextView transferId, @NonNull TextView userName,
      @NonNull TextView userNick) {
    this.rootView = rootView;
    this.damondsNum = damondsNum;
    this.dateHour = dateHour;
    this.dateYear = dateYear;
    this.exchangeNum = exchangeNum;
    this.transferId = transferId;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeMyIncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeMyIncomeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the row's own LinearLayout, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.exchange_my_income_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeMyIncomeRecordItemBinding bind(@NonNull View rootView) {
    // Records the ID currently being tried, so that a break leaves the missing view's ID in place
    // for the error message.
    int id;
    // Any break from this block goes past the constructor call to the code that reports the
    // missing ID.
    missingId: {
      id = R.id.damonds_num;
      TextView damondsNum = ViewBindings.findChildViewById(rootView, id);
      if (damondsNum == null) {
        break missingId;
      }

      id = R.id.date_hour;
      TextView dateHour = ViewBindings.findChildViewById(rootView, id);
      if (dateHour == null) {
        break missingId;
      }

      id = R.id.date_year;
      TextView dateYear = ViewBindings.findChildViewById(rootView, id);
      if (dateYear == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.transfer_id;
      TextView transferId = ViewBindings.findChildViewById(rootView, id);
      if (transferId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all seven TextViews have been
      // found.
      return new ExchangeMyIncomeRecordItemBinding((LinearLayout) rootView, damondsNum, dateHour,
          dateYear, exchangeNum, transferId, userName, userNick);
    }
    // Example: if date_hour is absent, damonds_num has already been found, id holds
    // R.id.date_hour, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
