/*
 * Binds the six text views of the settlement_record_item_new layout, which uses a subset of the
 * ids that SettlementRecordItemBinding looks up, under a LinearLayout root. inflate loads the
 * layout and passes its root to bind. bind finds each view by id and builds the binding through
 * the private constructor, so a binding exists only when all six views are present.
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

public final class SettlementRecordItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actingSalaryFirst;

  @NonNull
  public final TextView damondsNum;

  @NonNull
  public final TextView dateHour;

  @NonNull
  public final TextView dateYear;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  private SettlementRecordItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actingSalaryFirst, @NonNull TextView damondsNum, @NonNull TextView dateHour,
      @NonNull TextView dateYear, @NonNull TextView userName, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.actingSalaryFirst = actingSalaryFirst;
    this.damondsNum = damondsNum;
    this.dateHour = dateHour;
    this.dateYear = dateYear;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementRecordItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementRecordItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets matching layout params; attaching happens through
    // addView below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settlement_record_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementRecordItemNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it names the view that is
    // absent.
    int id;
    // The six ids are checked in order and the first one that is not found ends the block. For
    // example, if only date_year is absent, the checks for user_name and user_nick never run and
    // the error names date_year.
    missingId: {
      id = R.id.acting_salary_first;
      TextView actingSalaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (actingSalaryFirst == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SettlementRecordItemNewBinding((LinearLayout) rootView, actingSalaryFirst,
          damondsNum, dateHour, dateYear, userName, userNick);
    }
    // The message carries the full resource name, for example one ending in
    // com.elnetro:id/damonds_num, rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
