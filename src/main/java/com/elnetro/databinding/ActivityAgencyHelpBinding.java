/*
 * Binds the agency help layout, a FrameLayout holding two text views and a back button, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up the three ids in order
 * and either returns a filled binding or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class ActivityAgencyHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agencyHelpTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView welfarePolicyTextView;

  private ActivityAgencyHelpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agencyHelpTextView, @NonNull ImageView ivBack,
      @NonNull TextView welfarePolicyTextView) {
    this.rootView = rootView;
    this.agencyHelpTextView = agencyHelpTextView;
    this.ivBack = ivBack;
    this.welfarePolicyTextView = welfarePolicyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through addView below,
    // so a caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_agency_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyHelpBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // If a layout lacks both agencyHelp_text_view and iv_back, only agencyHelp_text_view is
      // reported, because the first null lookup ends the search.
      id = R.id.agencyHelp_text_view;
      TextView agencyHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (agencyHelpTextView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.welfare_policy_text_view;
      TextView welfarePolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (welfarePolicyTextView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; the three views are found among its descendants,
      // not as the root.
      return new ActivityAgencyHelpBinding((FrameLayout) rootView, agencyHelpTextView, ivBack,
          welfarePolicyTextView);
    }
    // getResourceName turns the int id back into its package-qualified name, so the error shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
