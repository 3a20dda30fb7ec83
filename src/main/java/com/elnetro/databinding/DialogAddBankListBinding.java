/*
 * Binds the dialog_add_bank_list layout to its LinearLayout root, the cancel Button and the
 * RecyclerView, each found by id. Each inflate overload inflates the layout and then calls bind.
 * bind builds the binding only when both children exist; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAddBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBankListCancel;

  @NonNull
  public final RecyclerView rvAddBankListDialog;

  private DialogAddBankListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBankListCancel, @NonNull RecyclerView rvAddBankListDialog) {
    this.rootView = rootView;
    this.btnBankListCancel = btnBankListCancel;
    this.rvAddBankListDialog = rvAddBankListDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the value passed to bind; attaching, when
    // asked for, is done afterwards by addView on a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the RecyclerView, so if both are missing,
      // btn_bank_list_cancel is the one reported.
      id = R.id.btn_bank_list_cancel;
      Button btnBankListCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBankListCancel == null) {
        break missingId;
      }

      id = R.id.rv_add_bank_list_dialog;
      RecyclerView rvAddBankListDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvAddBankListDialog == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogAddBankListBinding((LinearLayout) rootView, btnBankListCancel,
          rvAddBankListDialog);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
