/*
 * Binds the dialog_18_year_old layout to its LinearLayout root and two text views, tvConfirm and
 * tvQuit. Each inflate overload inflates the layout and passes the root to bind. bind finds both
 * views by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class Dialog18YearOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQuit;

  private Dialog18YearOldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog18YearOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog18YearOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added by addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_18_year_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog18YearOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvConfirm is checked first, so if neither view exists, the message names tvConfirm and
      // tv_quit is never looked up.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if a layout with another root
      // class is passed to bind.
      return new Dialog18YearOldBinding((LinearLayout) rootView, tvConfirm, tvQuit);
    }
    // The numeric id is turned into its full resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
