/*
 * Binds the room_broadcast_msg_widget layout: a RelativeLayout root with the app's MarqueeTextView
 * (id room_broadcast_content) and RoundImageView (id user_icon). inflate builds the tree and
 * passes the root to bind, which checks both ids in that order and returns the binding or throws a
 * NullPointerException for the first one not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.MarqueeTextView;
import com.elnetro.widget.RoundImageView;

public final class RoomBroadcastMsgWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.room_broadcast_content; the view with that id must be a MarqueeTextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView roomBroadcastContent;

  @NonNull
  public final RoundImageView userIcon;

  private RoomBroadcastMsgWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView roomBroadcastContent, @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.roomBroadcastContent = roomBroadcastContent;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBroadcastMsgWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; addView attaches the root when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RoomBroadcastMsgWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_broadcast_msg_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBroadcastMsgWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The content view is looked up before the icon, so a layout missing both reports
      // room_broadcast_content.
      id = R.id.room_broadcast_content;
      MarqueeTextView roomBroadcastContent = ViewBindings.findChildViewById(rootView, id);
      if (roomBroadcastContent == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and runs only after both lookups succeed.
      return new RoomBroadcastMsgWidgetBinding((RelativeLayout) rootView, roomBroadcastContent,
          userIcon);
    }
    // Reached only through a break, so id names the missing view, for example
    // "com.elnetro:id/user_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
