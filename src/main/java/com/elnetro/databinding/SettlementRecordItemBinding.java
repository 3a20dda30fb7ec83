/*
 * Holds typed references to the eleven text views of the settlement_record_item layout, whose root
 * is a LinearLayout. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each view by id under the root and passes them all to the private constructor.
 * Callers can also call bind directly on a row view that was inflated elsewhere. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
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

public final class SettlementRecordItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actingSalaryFirst;

  @NonNull
  public final TextView actingSalarySecond;

  @NonNull
  public final TextView broadcastSalaryFirst;

  @NonNull
  public final TextView broadcastSalarySecond;

  @NonNull
  public final TextView damondsNum;

  @NonNull
  public final TextView dateHour;

  @NonNull
  public final TextView dateYear;

  @NonNull
  public final TextView totalSalaryFirst;

  @NonNull
  public final TextView totalSalarySecond;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * views is null.
   */
  private SettlementRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actingSalaryFirst, @NonNull TextView actingSalarySecond,
      @NonNull TextView broadcastSalaryFirst, @NonNull TextView broadcastSalarySecond,
      @NonNull TextView damondsNum, @NonNull TextView dateHour, @NonNull TextView dateYear,
      @NonNull TextView totalSalaryFirst, @NonNull TextView totalSalarySecond,
      @NonNull TextView userName, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.actingSalaryFirst = actingSalaryFirst;
    this.actingSalarySecond = actingSalarySecond;
    this.broadcastSalaryFirst = broadcastSalaryFirst;
    this.broadcastSalarySecond = broadcastSalarySecond;
    this.damondsNum = damondsNum;
    this.dateHour = dateHour;
    this.dateYear = dateYear;
    this.totalSalaryFirst = totalSalaryFirst;
    this.totalSalarySecond = totalSalarySecond;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build the root's
    // layout params; the addView below does the attaching. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.settlement_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementRecordItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null it still holds the id that was not
    // found and the error below can name that id.
    int id;
    // Lookups run in the listed order and the first null breaks out of this block, so the return
    // at its end is reached only when all eleven views exist.
    missingId: {
      id = R.id.acting_salary_first;
      TextView actingSalaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (actingSalaryFirst == null) {
        break missingId;
      }

      id = R.id.acting_salary_second;
      TextView actingSalarySecond = ViewBindings.findChildViewById(rootView, id);
      if (actingSalarySecond == null) {
        break missingId;
      }

      id = R.id.broadcast_salary_first;
      TextView broadcastSalaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSalaryFirst == null) {
        break missingId;
      }

      id = R.id.broadcast_salary_second;
      TextView broadcastSalarySecond = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSalarySecond == null) {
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

      id = R.id.total_salary_first;
      TextView totalSalaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalSalaryFirst == null) {
        break missingId;
      }

      id = R.id.total_salary_second;
      TextView totalSalarySecond = ViewBindings.findChildViewById(rootView, id);
      if (totalSalarySecond == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind accepts only
      // the root of a layout shaped like this one.
      return new SettlementRecordItemBinding((LinearLayout) rootView, actingSalaryFirst,
          actingSalarySecond, broadcastSalaryFirst, broadcastSalarySecond, damondsNum, dateHour,
          dateYear, totalSalaryFirst, totalSalarySecond, userName, userNick);
    }
    // getResourceName turns the numeric id into its full name, so a missing user_nick view gives a
    // message ending in com.elnetro:id/user_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
