/*
 * Wraps the view_flow_window layout, a LinearLayout root holding a CircleImageView, a
 * RelativeLayout and a TextView, and exposes them as final fields. inflate builds the tree without
 * attaching it, adds it to parent only when asked, then hands it to bind. bind looks up each child
 * by id in a fixed order and is the only path to the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewFlowWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView icon;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout lyFlowRoomEnter;

  @NonNull
  public final RelativeLayout tvFlowRoomExit;

  @NonNull
  public final TextView tvFlowRoomName;

  private ViewFlowWindowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView icon,
      @NonNull LinearLayout lyFlowRoomEnter, @NonNull RelativeLayout tvFlowRoomExit,
      @NonNull TextView tvFlowRoomName) {
    this.rootView = rootView;
    this.icon = icon;
    this.lyFlowRoomEnter = lyFlowRoomEnter;
    this.tvFlowRoomExit = tvFlowRoomExit;
    this.tvFlowRoomName = tvFlowRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.view_flow_window, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowWindowBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Because this comes from the root with no search, it can never be the view that triggers
      // the missing-view exception.
      LinearLayout lyFlowRoomEnter = (LinearLayout) rootView;

      // Lookups stop at the first miss: if tv_flow_room_exit and tv_flow_room_name are both
      // absent, the message names tv_flow_room_exit.
      id = R.id.tv_flow_room_exit;
      RelativeLayout tvFlowRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRoomExit == null) {
        break missingId;
      }

      id = R.id.tv_flow_room_name;
      TextView tvFlowRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRoomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ViewFlowWindowBinding((LinearLayout) rootView, icon, lyFlowRoomEnter,
          tvFlowRoomExit, tvFlowRoomName);
    }
    // id still holds the failed id, so getResourceName yields a full name ending in id/ plus that
    // entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
