/*
 * Binds the soul_filter_sex_dialog layout: a ConstraintLayout holding a RadioGroup, three
 * RadioButtons, a title text view and a button. inflate loads the layout and passes its root to
 * bind. bind looks up all six views by id and builds the binding through the private constructor.
 * Each button is held in its own field alongside the group, so code can check or set a single
 * option directly.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class SoulFilterSexDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkMan;

  @NonNull
  public final RadioButton checkNoRule;

  @NonNull
  public final RadioButton checkWoman;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RadioGroup sexOptionRg;

  private SoulFilterSexDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkMan, @NonNull RadioButton checkNoRule,
      @NonNull RadioButton checkWoman, @NonNull TextView dialogTitle, @NonNull Button okBtn,
      @NonNull RadioGroup sexOptionRg) {
    this.rootView = rootView;
    this.checkMan = checkMan;
    this.checkNoRule = checkNoRule;
    this.checkWoman = checkWoman;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
    this.sexOptionRg = sexOptionRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulFilterSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulFilterSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; when attachToParent is true, addView attaches the
    // view and parent must not be null.
    View root = inflater.inflate(R.layout.soul_filter_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulFilterSexDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in the order check_man, check_no_rule, check_woman, dialog_title,
    // ok_btn, sex_option_rg. The first missing one ends the block and is the only one named in the
    // error.
    missingId: {
      id = R.id.check_man;
      // Each child of the root is searched in depth, so radio buttons nested inside the radio
      // group are found directly without going through sexOptionRg.
      RadioButton checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_no_rule;
      RadioButton checkNoRule = ViewBindings.findChildViewById(rootView, id);
      if (checkNoRule == null) {
        break missingId;
      }

      id = R.id.check_woman;
      RadioButton checkWoman = ViewBindings.findChildViewById(rootView, id);
      if (checkWoman == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // Typed as Button, so a view with this id of another class throws ClassCastException here.
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sex_option_rg;
      RadioGroup sexOptionRg = ViewBindings.findChildViewById(rootView, id);
      if (sexOptionRg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SoulFilterSexDialogBinding((ConstraintLayout) rootView, checkMan, checkNoRule,
          checkWoman, dialogTitle, okBtn, sexOptionRg);
    }
    // The message names the resource, for example one ending in com.elnetro:id/ok_btn when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
