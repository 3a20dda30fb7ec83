/*
 * Binds the activity_edit_match_basic_info layout to eight typed child views plus its LinearLayout
 * root. Both inflate overloads end in bind, which looks up each child id beneath the root. It
 * either builds the holder from all of them or throws naming the first id not found, so a returned
 * object never holds a null view. The fields are final and public, so callers read the views
 * directly after one inflate or bind call.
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

public final class ActivityEditMatchBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View type
   * declared by the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEditMatchBasicInfoFullName;

  @NonNull
  public final ImageView ivEditMatchBasicInfoBack;

  @NonNull
  public final LinearLayout lLayoutEditMatchBasicInfoGender;

  @NonNull
  public final TextView tvEditMatchBasicInfoBirthDate;

  @NonNull
  public final TextView tvEditMatchBasicInfoDone;

  @NonNull
  public final TextView tvEditMatchBasicInfoGender;

  @NonNull
  public final TextView tvEditMatchBasicInfoTitle;

  @NonNull
  public final TextView tvInputNum;

  private ActivityEditMatchBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEditMatchBasicInfoFullName,
      @NonNull ImageView ivEditMatchBasicInfoBack,
      @NonNull LinearLayout lLayoutEditMatchBasicInfoGender,
      @NonNull TextView tvEditMatchBasicInfoBirthDate, @NonNull TextView tvEditMatchBasicInfoDone,
      @NonNull TextView tvEditMatchBasicInfoGender, @NonNull TextView tvEditMatchBasicInfoTitle,
      @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.edtEditMatchBasicInfoFullName = edtEditMatchBasicInfoFullName;
    this.ivEditMatchBasicInfoBack = ivEditMatchBasicInfoBack;
    this.lLayoutEditMatchBasicInfoGender = lLayoutEditMatchBasicInfoGender;
    this.tvEditMatchBasicInfoBirthDate = tvEditMatchBasicInfoBirthDate;
    this.tvEditMatchBasicInfoDone = tvEditMatchBasicInfoDone;
    this.tvEditMatchBasicInfoGender = tvEditMatchBasicInfoGender;
    this.tvEditMatchBasicInfoTitle = tvEditMatchBasicInfoTitle;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMatchBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the tree detached, so the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMatchBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: parent is used here only for layout
    // params, and the addView call below does the attaching. A null parent with attachToParent
    // true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_match_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMatchBasicInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // seeking; reaching the return means all eight were found.
    missingId: {
      id = R.id.edtEditMatchBasicInfoFullName;
      EditText edtEditMatchBasicInfoFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtEditMatchBasicInfoFullName == null) {
        break missingId;
      }

      id = R.id.ivEditMatchBasicInfoBack;
      ImageView ivEditMatchBasicInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMatchBasicInfoBack == null) {
        break missingId;
      }

      id = R.id.lLayoutEditMatchBasicInfoGender;
      LinearLayout lLayoutEditMatchBasicInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutEditMatchBasicInfoGender == null) {
        break missingId;
      }

      id = R.id.tvEditMatchBasicInfoBirthDate;
      TextView tvEditMatchBasicInfoBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMatchBasicInfoBirthDate == null) {
        break missingId;
      }

      id = R.id.tvEditMatchBasicInfoDone;
      TextView tvEditMatchBasicInfoDone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMatchBasicInfoDone == null) {
        break missingId;
      }

      id = R.id.tvEditMatchBasicInfoGender;
      TextView tvEditMatchBasicInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMatchBasicInfoGender == null) {
        break missingId;
      }

      id = R.id.tvEditMatchBasicInfoTitle;
      TextView tvEditMatchBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMatchBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityEditMatchBasicInfoBinding((LinearLayout) rootView,
          edtEditMatchBasicInfoFullName, ivEditMatchBasicInfoBack, lLayoutEditMatchBasicInfoGender,
          tvEditMatchBasicInfoBirthDate, tvEditMatchBasicInfoDone, tvEditMatchBasicInfoGender,
          tvEditMatchBasicInfoTitle, tvInputNum);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; for example, a
    // missing tvInputNum gives a message ending in id/tvInputNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
