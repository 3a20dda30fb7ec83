/*
 * Binds the activity_store_back_package layout, a LinearLayout root with three required views, to
 * typed fields. inflate passes the fresh tree to bind. bind looks up backIV, fragmentFL and
 * statusView in that order and throws with the name of the first one absent, or else returns an
 * instance whose fields are fixed.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStoreBackPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout fragmentFL;

  /**
   * Declared as plain View, so a view of any class carrying the statusView id satisfies the
   * lookup; only its presence is checked.
   */
  @NonNull
  public final View statusView;

  private ActivityStoreBackPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull FrameLayout fragmentFL, @NonNull View statusView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.fragmentFL = fragmentFL;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBackPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView below, so parent
    // may be null whenever attachToParent is false.
    View root = inflater.inflate(R.layout.activity_store_back_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBackPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.fragmentFL;
      FrameLayout fragmentFL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFL == null) {
        break missingId;
      }

      // Last lookup. If only this one fails, id is R.id.statusView, and the backIV and fragmentFL
      // already found are dropped with the exception.
      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActivityStoreBackPackageBinding((LinearLayout) rootView, backIV, fragmentFL,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
