/*
 * Inflates or wraps the video room-head layout and exposes its one VideoRoomTitleView child as
 * titleView next to the FrameLayout root. Every path to an instance runs through bind, which finds
 * the child by id and either builds the binding or throws. As a result, titleView is never null on
 * a built binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.VideoRoomTitleView;

public final class IncludeLayoutRoomHeadVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoRoomTitleView titleView;

  private IncludeLayoutRoomHeadVideoBinding(@NonNull FrameLayout rootView,
      @NonNull VideoRoomTitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutRoomHeadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached and without parent-derived layout params;
    // the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutRoomHeadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_room_head_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutRoomHeadVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.titleView;
      // The generic lookup is typed by this assignment, so a view with this id that is not a
      // VideoRoomTitleView fails with ClassCastException rather than with the missing-view error.
      VideoRoomTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new IncludeLayoutRoomHeadVideoBinding((FrameLayout) rootView, titleView);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
