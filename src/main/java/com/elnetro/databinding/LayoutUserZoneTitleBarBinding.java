/*
 * Wraps an inflated title-bar layout whose root is a RelativeLayout and exposes two LinearLayout
 * containers and a plain status view. Both inflate overloads inflate the layout and end in bind.
 * bind checks the three children in a fixed order before it builds the instance, so a layout
 * missing any of them throws instead of producing a partial binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUserZoneTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final LinearLayout moreLL;

  @NonNull
  public final View statusView;

  private LayoutUserZoneTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLL, @NonNull LinearLayout moreLL, @NonNull View statusView) {
    this.rootView = rootView;
    this.backLL = backLL;
    this.moreLL = moreLL;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserZoneTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserZoneTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params and never attaches here; the addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.layout_user_zone_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserZoneTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Example: if backLL is found but moreLL is not, id still holds R.id.moreLL at the break, the
    // message names moreLL, and statusView is never looked up.
    missingId: {
      id = R.id.backLL;
      LinearLayout backLL = ViewBindings.findChildViewById(rootView, id);
      if (backLL == null) {
        break missingId;
      }

      id = R.id.moreLL;
      LinearLayout moreLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLL == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all three children exist.
      return new LayoutUserZoneTitleBarBinding((RelativeLayout) rootView, backLL, moreLL,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
