/*
 * Binds the dialog_txt_guard_success layout, whose LinearLayout root holds the two TextViews
 * tvConetnt and tvConfirm. inflate feeds the new root into bind, which resolves both before it
 * builds the instance.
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

public final class DialogTxtGuardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvConfirm;

  private DialogTxtGuardSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConetnt,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConetnt = tvConetnt;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxtGuardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTxtGuardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_txt_guard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxtGuardSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Built only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogTxtGuardSuccessBinding((LinearLayout) rootView, tvConetnt, tvConfirm);
    }
    // Example: tvConetnt present and tvConfirm absent leaves id at R.id.tv_confirm, whose resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
