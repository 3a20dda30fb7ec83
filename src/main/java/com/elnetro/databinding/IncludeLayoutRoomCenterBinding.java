/*
 * Inflates or wraps the room-center layout and exposes six of its children as typed final fields,
 * with the FrameLayout root returned by getRoot. Both inflate overloads end in bind, which is the
 * only place an instance is built. bind resolves every child before it calls the private
 * constructor, so a built binding never holds a null view. A missing child raises
 * NullPointerException naming the first absent id, and a root that is not a FrameLayout fails the
 * cast in bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class IncludeLayoutRoomCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llayStyle2;

  @NonNull
  public final RelativeLayout rlayStyle;

  @NonNull
  public final RelativeLayout roomMsgRecord;

  @NonNull
  public final TextView startWheelDes;

  @NonNull
  public final ImageView wheelUserIcon;

  @NonNull
  public final ImageView wheelUserProfile;

  /**
   * Private so that bind is the only way to build an instance; it stores the views exactly as
   * passed and checks none of them.
   */
  private IncludeLayoutRoomCenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llayStyle2, @NonNull RelativeLayout rlayStyle,
      @NonNull RelativeLayout roomMsgRecord, @NonNull TextView startWheelDes,
      @NonNull ImageView wheelUserIcon, @NonNull ImageView wheelUserProfile) {
    this.rootView = rootView;
    this.llayStyle2 = llayStyle2;
    this.rlayStyle = rlayStyle;
    this.roomMsgRecord = roomMsgRecord;
    this.startWheelDes = startWheelDes;
    this.wheelUserIcon = wheelUserIcon;
    this.wheelUserProfile = wheelUserProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutRoomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // so a caller adding the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutRoomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the add to the next step; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_layout_room_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutRoomCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break skips the return and lands on the throw, with id still holding the last id tried;
    // if llay_style2 and rlay_style are found but room_msg_record is not, the message ends with
    // the name of room_msg_record, such as "<package>:id/room_msg_record".
    missingId: {
      id = R.id.llay_style2;
      LinearLayout llayStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (llayStyle2 == null) {
        break missingId;
      }

      id = R.id.rlay_style;
      RelativeLayout rlayStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlayStyle == null) {
        break missingId;
      }

      id = R.id.room_msg_record;
      RelativeLayout roomMsgRecord = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgRecord == null) {
        break missingId;
      }

      id = R.id.start_wheel_des;
      TextView startWheelDes = ViewBindings.findChildViewById(rootView, id);
      if (startWheelDes == null) {
        break missingId;
      }

      id = R.id.wheel_user_icon;
      ImageView wheelUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (wheelUserIcon == null) {
        break missingId;
      }

      id = R.id.wheel_user_profile;
      ImageView wheelUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (wheelUserProfile == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the cast requires the inflated root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new IncludeLayoutRoomCenterBinding((FrameLayout) rootView, llayStyle2, rlayStyle,
          roomMsgRecord, startWheelDes, wheelUserIcon, wheelUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
