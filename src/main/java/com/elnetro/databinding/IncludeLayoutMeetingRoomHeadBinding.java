/*
 * Binds the include_layout_meeting_room_head layout, whose root is a FrameLayout, to its single
 * MeetingRoomTitleView found by id. inflate builds the tree and passes its root to bind, which
 * throws with the view's resource name if that view is absent.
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
import com.elnetro.widget.MeetingRoomTitleView;

import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutMeetingRoomHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MeetingRoomTitleView titleView;

  private IncludeLayoutMeetingRoomHeadBinding(@NonNull FrameLayout rootView,
      @NonNull MeetingRoomTitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutMeetingRoomHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutMeetingRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind always receives the layout's root and never
    // the parent.
    View root = inflater.inflate(R.layout.include_layout_meeting_room_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMeetingRoomHeadBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its resource name.
    int id;
    // There is only one lookup, so a break here always means titleView is missing, and id already
    // holds R.id.titleView for the message.
    missingId: {
      id = R.id.titleView;
      MeetingRoomTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a non-FrameLayout root throws
      // ClassCastException.
      return new IncludeLayoutMeetingRoomHeadBinding((FrameLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
