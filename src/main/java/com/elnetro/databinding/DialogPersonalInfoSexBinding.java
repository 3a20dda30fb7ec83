/*
 * Binds the dialog_personal_info_sex layout into an object exposing its two Buttons and its
 * WheelView. inflate builds the tree and calls bind, which checks btnUserSexCancel, btnUserSexSure
 * and wvDialogSex in that order. When all three are present it wraps them together with the
 * LinearLayout root. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.cityadaper.widget.WheelView;

import androidx.viewbinding.ViewBindings;

public final class DialogPersonalInfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserSexCancel;

  @NonNull
  public final Button btnUserSexSure;

  @NonNull
  public final WheelView wvDialogSex;

  private DialogPersonalInfoSexBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserSexCancel, @NonNull Button btnUserSexSure,
      @NonNull WheelView wvDialogSex) {
    this.rootView = rootView;
    this.btnUserSexCancel = btnUserSexCancel;
    this.btnUserSexSure = btnUserSexSure;
    this.wvDialogSex = wvDialogSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalInfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_info_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalInfoSexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUserSexCancel;
      Button btnUserSexCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexCancel == null) {
        break missingId;
      }

      id = R.id.btnUserSexSure;
      Button btnUserSexSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexSure == null) {
        break missingId;
      }

      id = R.id.wvDialogSex;
      // The generic result is cast to WheelView on this assignment, so a view with this id of
      // another class throws ClassCastException here instead of taking the null branch.
      WheelView wvDialogSex = ViewBindings.findChildViewById(rootView, id);
      if (wvDialogSex == null) {
        break missingId;
      }

      return new DialogPersonalInfoSexBinding((LinearLayout) rootView, btnUserSexCancel,
          btnUserSexSure, wvDialogSex);
    }
    // id holds the id whose lookup failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
