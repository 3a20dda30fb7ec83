/*
 * Binds item_main_tab_event_room, a LinearLayout holding a RoundImageView cover and four text
 * views for tag, heat, room name and title. Both inflate overloads build the tree and return
 * through bind. bind looks up the five children in a fixed order and, once all are present, passes
 * them with the root to a private constructor. The resulting binding holds final references for
 * reuse.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMainTabEventRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final RoundImageView coverIV;

  @NonNull
  public final TextView heatTV;

  @NonNull
  public final TextView roomNameTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Four parameters share the type TextView, so swapping two arguments would still compile but
   * would fill the wrong fields. The call in bind lists them in the same order as the parameters.
   */
  private ItemMainTabEventRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTag, @NonNull RoundImageView coverIV, @NonNull TextView heatTV,
      @NonNull TextView roomNameTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.coverIV = coverIV;
    this.heatTV = heatTV;
    this.roomNameTV = roomNameTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabEventRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabEventRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it gains the child only through the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_tab_event_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabEventRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are missing. For example,
      // with both heatTV and titleTV absent, the break happens at heatTV, titleTV is never
      // searched, and the message names heatTV.
      id = R.id.activityTag;
      TextView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.coverIV;
      // The result is cast to RoundImageView at this assignment, so a view of another class under
      // coverIV throws ClassCastException instead of returning null.
      RoundImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.heatTV;
      TextView heatTV = ViewBindings.findChildViewById(rootView, id);
      if (heatTV == null) {
        break missingId;
      }

      id = R.id.roomNameTV;
      TextView roomNameTV = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ItemMainTabEventRoomBinding((LinearLayout) rootView, activityTag, coverIV, heatTV,
          roomNameTV, titleTV);
    }
    // The id left from the failed step becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
