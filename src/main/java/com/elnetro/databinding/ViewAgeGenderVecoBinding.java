/*
 * Binds the view_age_gender_veco layout with the same ids, field names and types as
 * ViewAgeGenderBinding. It inflates its own layout resource, so the two classes are separate types
 * even though their fields match.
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

public final class ViewAgeGenderVecoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgeGenderViewGender;

  @NonNull
  public final TextView tvAgeGenderViewAge;

  private ViewAgeGenderVecoBinding(@NonNull LinearLayout rootView,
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
  public static ViewAgeGenderVecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied as layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgeGenderVecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the flag is checked here, so attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.view_age_gender_veco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgeGenderVecoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Both ids are shared with the view_age_gender layout, and the lookup order is the same: the
    // gender image first, then the age text.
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

      // Only a LinearLayout root is accepted, enforced by this cast.
      return new ViewAgeGenderVecoBinding((LinearLayout) rootView, ivAgeGenderViewGender,
          tvAgeGenderViewAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
