/*
 * Binds the edit_familyborad_activity layout, a RelativeLayout with an EditText, an ImageView and
 * three TextViews, to typed fields. inflate creates the tree and forwards it to bind, which checks
 * the five ids in order and hands the found views to the private constructor. bind can also be
 * used on a root that was already inflated.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class EditFamilyboradActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView limitChar;

  @NonNull
  public final EditText tvContext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind with all five views resolved.
   */
  private EditFamilyboradActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitEdit, @NonNull ImageView ivBack, @NonNull TextView limitChar,
      @NonNull EditText tvContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commitEdit = commitEdit;
    this.ivBack = ivBack;
    this.limitChar = limitChar;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFamilyboradActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyboradActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.edit_familyborad_activity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyboradActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.commit_edit;
      TextView commitEdit = ViewBindings.findChildViewById(rootView, id);
      if (commitEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.limit_char;
      TextView limitChar = ViewBindings.findChildViewById(rootView, id);
      if (limitChar == null) {
        break missingId;
      }

      // The local is an EditText, so a tv_context view of another class fails with
      // ClassCastException on assignment.
      id = R.id.tv_context;
      EditText tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // Last check; for example, a layout lacking only tv_title breaks here and the message ends
      // with tv_title's resource name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EditFamilyboradActivityBinding((RelativeLayout) rootView, commitEdit, ivBack,
          limitChar, tvContext, tvTitle);
    }
    // Only reached by a break; id still holds the failed lookup's id, which getResourceName turns
    // into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
