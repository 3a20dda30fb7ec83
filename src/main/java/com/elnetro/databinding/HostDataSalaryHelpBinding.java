/*
 * Binds the RelativeLayout root of host_data_salary_help to three TextViews found by id:
 * closeDialog, helpContent and title. Inflation goes through bind, which checks the children in
 * that order and throws on the first one absent, so a built binding always has all three fields
 * set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HostDataSalaryHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView helpContent;

  @NonNull
  public final TextView title;

  private HostDataSalaryHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeDialog, @NonNull TextView helpContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.helpContent = helpContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostDataSalaryHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostDataSalaryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the first two ids are written with com.elnetro.R in full because the
    // unqualified R in this file is the imported androidx.core.R.
    View root = inflater.inflate(com.elnetro.R.layout.host_data_salary_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostDataSalaryHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.elnetro.R.id.closeDialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = com.elnetro.R.id.helpContent;
      TextView helpContent = ViewBindings.findChildViewById(rootView, id);
      if (helpContent == null) {
        break missingId;
      }

      // This id uses the unqualified R, so it resolves to androidx.core.R.id.title rather than a
      // com.elnetro.R field.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HostDataSalaryHelpBinding((RelativeLayout) rootView, closeDialog, helpContent,
          title);
    }
    // Reached only through a break, with id holding whichever of the three lookups returned null
    // first; for example, a missing helpContent gives a message naming helpContent's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
