/*
 * Exposes the views of alert_tips_dialog as fields: two buttons, btnCancle and btnOk, and two text
 * views, content and tipTxt. inflate builds the tree and calls bind, which must find all four
 * beneath the root before the private constructor runs; otherwise it throws.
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

public final class AlertTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tipTxt;

  /**
   * Only bind constructs instances, so each field here was checked non-null first.
   */
  private AlertTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnOk, @NonNull TextView content, @NonNull TextView tipTxt) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.content = content;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, which the next lines
    // need for bind.
    View root = inflater.inflate(R.layout.alert_tips_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTipsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tipTxt;
      TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, so a layout with another root
      // type throws ClassCastException here.
      return new AlertTipsDialogBinding((LinearLayout) rootView, btnCancle, btnOk, content, tipTxt);
    }
    // Only the first absent view in lookup order is named, e.g. com.elnetro:id/btnCancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
