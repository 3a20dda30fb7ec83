/*
 * Binds the forbidden_handle_success layout, giving typed access to its LinearLayout root, the
 * okBtn Button and the tipsTv TextView. inflate delegates to bind, which throws if either view is
 * missing.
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

public final class ForbiddenHandleSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tipsTv;

  private ForbiddenHandleSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbiddenHandleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbiddenHandleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself. parent, if given, only
    // shapes the root's layout parameters, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.forbidden_handle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbiddenHandleSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // okBtn is checked first, so when both views are absent the exception names okBtn.
    missingId: {
      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, R.id.okBtn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, R.id.tipsTv);
      if (tipsTv == null) {
        break missingId;
      }

      // Only reached when both lookups return non-null; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ForbiddenHandleSuccessBinding((LinearLayout) rootView, okBtn, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
