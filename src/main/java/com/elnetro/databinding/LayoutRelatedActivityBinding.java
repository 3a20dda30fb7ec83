/*
 * Binds the layout_related_activity layout, a FrameLayout root with a plain View child and an
 * AutoMirroredImageView child, to two final fields. inflate builds the tree and calls bind. bind
 * returns a binding only when both ids resolve; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRelatedActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under the activityBarView id.
   */
  @NonNull
  public final View activityBarView;

  @NonNull
  public final AutoMirroredImageView ivBack;

  private LayoutRelatedActivityBinding(@NonNull FrameLayout rootView,
      @NonNull View activityBarView, @NonNull AutoMirroredImageView ivBack) {
    this.rootView = rootView;
    this.activityBarView = activityBarView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true the root is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_related_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activityBarView;
      View activityBarView = ViewBindings.findChildViewById(rootView, id);
      if (activityBarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The lookup result is cast to AutoMirroredImageView at this assignment, so an iv_back of
      // another view class throws ClassCastException.
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new LayoutRelatedActivityBinding((FrameLayout) rootView, activityBarView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
