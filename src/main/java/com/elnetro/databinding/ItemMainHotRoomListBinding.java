/*
 * Binds item_main_hot_room_list by pairing its RelativeLayout root with a FilterImageView icon and
 * a room-name text view. Both inflate overloads return through bind. A freshly inflated tree and
 * an existing view passed to bind directly therefore go through the same lookups and the same
 * failure on a missing child.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FilterImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMainHotRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilterImageView ivIcon;

  @NonNull
  public final TextView roomName;

  /**
   * Private, so only bind can create a binding, after both lookups have succeeded.
   */
  private ItemMainHotRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterImageView ivIcon, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHotRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHotRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call even when parent is given. Adding the view is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_hot_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHotRoomListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      FilterImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: if iv_icon is found but room_name is not, id was just set to R.id.room_name. The
      // break therefore carries that id, and the thrown message names room_name.
      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new ItemMainHotRoomListBinding((RelativeLayout) rootView, ivIcon, roomName);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
