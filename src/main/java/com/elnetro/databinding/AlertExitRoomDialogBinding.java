/*
 * Binds the alert_exit_room_dialog layout. inflate creates the views and calls bind, which fetches
 * iv_exit, iv_keep and ll_background in that order and builds the binding only when all three
 * exist. The constructor is private, so bind's checks decide every instance.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlertExitRoomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivKeep;

  @NonNull
  public final LinearLayout llBackground;

  private AlertExitRoomDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivKeep, @NonNull LinearLayout llBackground) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivKeep = ivKeep;
    this.llBackground = llBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertExitRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertExitRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the result is this layout's root and
    // not parent.
    View root = inflater.inflate(R.layout.alert_exit_room_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExitRoomDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_keep;
      ImageView ivKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivKeep == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      // Reached only after the three lookups succeed; rootView must be a LinearLayout here, or the
      // cast throws ClassCastException.
      return new AlertExitRoomDialogBinding((LinearLayout) rootView, ivExit, ivKeep, llBackground);
    }
    // Lookup order decides what is reported. With iv_keep and ll_background both absent, the
    // message names com.elnetro:id/iv_keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
