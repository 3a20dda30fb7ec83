/*
 * Binds the view_age_gender layout, a LinearLayout root with an image view and a text view, as a
 * pair of final fields that bind fills once.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * 用户性别年龄显示
 */
public final class ViewAgeGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgeGenderViewGender;

  @NonNull
  public final TextView tvAgeGenderViewAge;

  private ViewAgeGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgeGenderViewGender, @NonNull TextView tvAgeGenderViewAge) {
    this.rootView = rootView;
    this.ivAgeGenderViewGender = ivAgeGenderViewGender;
    this.tvAgeGenderViewAge = tvAgeGenderViewAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. Whether the root joins parent is
    // decided by attachToParent through addView below.
    View root = inflater.inflate(R.layout.view_age_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgeGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivAgeGenderViewGender is looked up first. If it is missing, the block exits with its id, and
    // tvAgeGenderViewAge is never searched.
    missingId: {
      id = R.id.ivAgeGenderViewGender;
      ImageView ivAgeGenderViewGender = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeGenderViewGender == null) {
        break missingId;
      }

      id = R.id.tvAgeGenderViewAge;
      TextView tvAgeGenderViewAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGenderViewAge == null) {
        break missingId;
      }

      // Both views were found at this point. The cast requires the inflated or supplied root to be
      // a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // exception.
      return new ViewAgeGenderBinding((LinearLayout) rootView, ivAgeGenderViewGender,
          tvAgeGenderViewAge);
    }
    // Turns the id left by the labeled block into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
