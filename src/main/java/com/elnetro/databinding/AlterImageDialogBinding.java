/*
 * Ties the alter_image_dialog layout to typed view references: inflate builds the tree and passes
 * its root to bind, which looks up the GestureImageView and the loading progress bar and builds
 * the binding only if both exist. The root here is a FrameLayout, and getRoot returns it as that
 * type.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.gesture.GestureImageView;

import androidx.viewbinding.ViewBindings;

public final class AlterImageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureImageView gestureImageView;

  @NonNull
  public final ProgressBar loading;

  private AlterImageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull GestureImageView gestureImageView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.gestureImageView = gestureImageView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlterImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlterImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and addView below does the attaching, so a non-null parent only supplies
    // layout params unless attachToParent is true; with a null parent, true fails at addView.
    View root = inflater.inflate(R.layout.alter_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlterImageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gestureImageView;
      // The result is typed as the custom GestureImageView, so a view of another class under this
      // id fails with ClassCastException here rather than returning null.
      GestureImageView gestureImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (gestureImageView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AlterImageDialogBinding((FrameLayout) rootView, gestureImageView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
