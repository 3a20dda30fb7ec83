/*
 * Binds R.layout.dialog_edit_info_point, exposing a confirm Button and a cancel view typed as a
 * TextView. The inflate overloads inflate without attaching, optionally add the root to a parent,
 * then pass it to bind. bind resolves both children, or throws naming the first id it could not
 * find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogEditInfoPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditInfoPointDialogConfirm;

  @NonNull
  public final TextView tvEditInfoPointDialogCancel;

  private DialogEditInfoPointBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditInfoPointDialogConfirm,
      @NonNull TextView tvEditInfoPointDialogCancel) {
    this.rootView = rootView;
    this.btnEditInfoPointDialogConfirm = btnEditInfoPointDialogConfirm;
    this.tvEditInfoPointDialogCancel = tvEditInfoPointDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root returned is the layout's own top view; attaching is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_info_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoPointBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // Lookups run confirm first, then cancel. If both are absent, the error names the confirm
      // id, because the first break stops the search.
      id = R.id.btnEditInfoPointDialogConfirm;
      Button btnEditInfoPointDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfoPointDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvEditInfoPointDialogCancel;
      // The cancel control is bound as a TextView. If the layout declares a type that is not a
      // TextView, the assignment fails with a ClassCastException.
      TextView tvEditInfoPointDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfoPointDialogCancel == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogEditInfoPointBinding((LinearLayout) rootView,
          btnEditInfoPointDialogConfirm, tvEditInfoPointDialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
