/*
 * Connects the salary_settlement_dialog layout to typed view references. Both inflate overloads
 * parse the layout and pass its root to bind, which looks up four required children by id in a
 * fixed order and builds the holder. bind can also be called on a tree inflated elsewhere. If any
 * child is absent, no holder is built and a NullPointerException names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class SalarySettlementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView salaryValue;

  @NonNull
  public final EditText settlementSalary;

  private SalarySettlementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView commitBtn, @NonNull TextView salaryValue,
      @NonNull EditText settlementSalary) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.commitBtn = commitBtn;
    this.salaryValue = salaryValue;
    this.settlementSalary = settlementSalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalarySettlementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalarySettlementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so it can supply layout parameters. Attaching is
    // done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.salary_settlement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalarySettlementDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that failed: with
    // closeDialog found and commitBtn missing, the message names commitBtn.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, R.id.closeDialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, R.id.commitBtn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.salaryValue;
      TextView salaryValue = ViewBindings.findChildViewById(rootView, R.id.salaryValue);
      if (salaryValue == null) {
        break missingId;
      }

      id = R.id.settlementSalary;
      EditText settlementSalary = ViewBindings.findChildViewById(rootView, R.id.settlementSalary);
      if (settlementSalary == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws if the layout root is not a
      // LinearLayout.
      return new SalarySettlementDialogBinding((LinearLayout) rootView, closeDialog, commitBtn,
          salaryValue, settlementSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
