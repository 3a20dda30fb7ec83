/*
 * Binds salary_bill_record_item, whose root is a LinearLayout, to fields for two TextViews and a
 * nested LinearLayout. inflate builds the tree and forwards the root to bind. bind resolves
 * acting_salary_first, date_year and save_salary_button in that order. It builds the binding only
 * after all three are found and otherwise throws a NullPointerException naming the first absent
 * id.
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

public final class SalaryBillRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actingSalaryFirst;

  @NonNull
  public final TextView dateYear;

  @NonNull
  public final LinearLayout saveSalaryButton;

  private SalaryBillRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actingSalaryFirst, @NonNull TextView dateYear,
      @NonNull LinearLayout saveSalaryButton) {
    this.rootView = rootView;
    this.actingSalaryFirst = actingSalaryFirst;
    this.dateYear = dateYear;
    this.saveSalaryButton = saveSalaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryBillRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryBillRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the returned view is the layout root rather than parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.salary_bill_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryBillRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because the lookups stop at the first failure, a layout missing both date_year and
      // save_salary_button reports only date_year.
      id = R.id.acting_salary_first;
      TextView actingSalaryFirst = ViewBindings.findChildViewById(rootView, id);
      if (actingSalaryFirst == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SalaryBillRecordItemBinding((LinearLayout) rootView, actingSalaryFirst, dateYear,
          saveSalaryButton);
    }
    // The resource name makes the message show the layout entry, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
