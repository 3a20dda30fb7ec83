/*
 * Binds salary_record_item, whose root is a LinearLayout, to fields for eight child views: seven
 * TextViews and one LinearLayout. Both inflate overloads hand the root to bind. bind looks the
 * children up by id in a fixed order. The constructor runs only once all eight lookups succeed, so
 * every field of a binding is non-null. The first missing id stops the search and is reported in a
 * NullPointerException.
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

public final class SalaryRecordItemBinding implements ViewBinding {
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
  public final LinearLayout saveSalaryButton;

  @NonNull
  public final TextView totalSalaryFirst;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  private SalaryRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actingSalaryFirst, @NonNull TextView damondsNum,
      @NonNull TextView dateHour, @NonNull TextView dateYear,
      @NonNull LinearLayout saveSalaryButton, @NonNull TextView totalSalaryFirst,
      @NonNull TextView userName, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.actingSalaryFirst = actingSalaryFirst;
    this.damondsNum = damondsNum;
    this.dateHour = dateHour;
    this.dateYear = dateYear;
    this.saveSalaryButton = saveSalaryButton;
    this.totalSalaryFirst = totalSalaryFirst;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the LinearLayout root itself. When attachToParent is
    // true, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.salary_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each of the eight searches, so on a break it names the view that failed.
      // For example, if date_hour is missing, the two lookups before it have succeeded, date_year
      // and the later ones are skipped, and date_hour is reported.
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

      id = R.id.save_salary_button;
      LinearLayout saveSalaryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSalaryButton == null) {
        break missingId;
      }

      // If total_salary_first is missing, the five children before it were found but are discarded
      // with the exception.
      id = R.id.total_salary_first;
      TextView totalSalaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalSalaryFirst == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new SalaryRecordItemBinding((LinearLayout) rootView, actingSalaryFirst, damondsNum,
          dateHour, dateYear, saveSalaryButton, totalSalaryFirst, userName, userNick);
    }
    // Converts the failing id to a name such as "<package>:id/date_hour" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
