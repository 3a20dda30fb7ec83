/*
 * Wraps the item_family_verify_message layout, which is a LinearLayout root holding two TextViews
 * and a CircleImageView. The inflate methods inflate the layout and pass its root to bind. bind
 * checks all three children before constructing the object, so a returned binding has no null
 * views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyVerifyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptFamilyingOther;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final CircleImageView leftCircleView;

  /**
   * Only bind calls this, and only with views already checked for null.
   */
  private ItemFamilyVerifyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptFamilyingOther, @NonNull TextView checkStatus,
      @NonNull CircleImageView leftCircleView) {
    this.rootView = rootView;
    this.acceptFamilyingOther = acceptFamilyingOther;
    this.checkStatus = checkStatus;
    this.leftCircleView = leftCircleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyVerifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyVerifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done separately so
    // that the view handed to bind is the item root.
    View root = inflater.inflate(R.layout.item_family_verify_message, parent, false);
    // A null parent combined with attachToParent set to true fails with NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyVerifyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order accept_familying_other, checkStatus, leftCircleView, and a break
    // keeps id at the first one that was not found.
    missingId: {
      id = R.id.accept_familying_other;
      TextView acceptFamilyingOther = ViewBindings.findChildViewById(rootView, id);
      if (acceptFamilyingOther == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.leftCircleView;
      CircleImageView leftCircleView = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ItemFamilyVerifyMessageBinding((LinearLayout) rootView, acceptFamilyingOther,
          checkStatus, leftCircleView);
    }
    // For example, a layout lacking checkStatus leaves id at R.id.checkStatus, and the thrown
    // message ends with id/checkStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
