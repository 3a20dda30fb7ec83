/*
 * Binds the activity_start_new layout, whose root is a FrameLayout, to five typed view fields.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id in a fixed
 * order and either constructs the binding or throws with the name of the first absent id. The
 * fields never change afterwards.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStartNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animStartLogo;

  @NonNull
  public final ImageView ivStart;

  /**
   * Typed SurfaceView, so the view under sv_start must be a SurfaceView, whereas sv_start_test is
   * looked up as an ImageView despite the similar id.
   */
  @NonNull
  public final SurfaceView svStart;

  @NonNull
  public final ImageView svStartTest;

  @NonNull
  public final TextView tvTimeStart;

  private ActivityStartNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView animStartLogo,
      @NonNull ImageView ivStart, @NonNull SurfaceView svStart, @NonNull ImageView svStartTest,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.animStartLogo = animStartLogo;
    this.ivStart = ivStart;
    this.svStart = svStart;
    this.svStartTest = svStartTest;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and leaves attachment to addView, so the root returned is the layout's
    // FrameLayout, not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup. If sv_start is missing, id is R.id.sv_start at the
    // break, and sv_start_test and tv_time_start are never searched.
    missingId: {
      id = R.id.anim_start_logo;
      ImageView animStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (animStartLogo == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.sv_start;
      SurfaceView svStart = ViewBindings.findChildViewById(rootView, id);
      if (svStart == null) {
        break missingId;
      }

      id = R.id.sv_start_test;
      ImageView svStartTest = ViewBindings.findChildViewById(rootView, id);
      if (svStartTest == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. bind called on a root of another class
      // fails here with a ClassCastException, after all five lookups have succeeded.
      return new ActivityStartNewBinding((FrameLayout) rootView, animStartLogo, ivStart, svStart,
          svStartTest, tvTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
