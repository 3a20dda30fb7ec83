/*
 * Binds the four required child views of the activity_yyscustom_room_bg_upload layout, whose root
 * must be a LinearLayout, to final fields. Both inflate overloads pass their result to bind. bind
 * checks addPicRL, backIV, confirmTV and roomBgRIV in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYyscustomRoomBgUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPicRL;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView confirmTV;

  /**
   * Typed as the app's RoundImageView, so the view found under roomBgRIV must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView roomBgRIV;

  private ActivityYyscustomRoomBgUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPicRL, @NonNull ImageView backIV, @NonNull TextView confirmTV,
      @NonNull RoundImageView roomBgRIV) {
    this.rootView = rootView;
    this.addPicRL = addPicRL;
    this.backIV = backIV;
    this.confirmTV = confirmTV;
    this.roomBgRIV = roomBgRIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYyscustomRoomBgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYyscustomRoomBgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. Attachment,
    // when requested, happens separately through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yyscustom_room_bg_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYyscustomRoomBgUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; views after it are not searched, and id keeps the missing
    // one for the message below.
    missingId: {
      id = R.id.addPicRL;
      RelativeLayout addPicRL = ViewBindings.findChildViewById(rootView, id);
      if (addPicRL == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.roomBgRIV;
      RoundImageView roomBgRIV = ViewBindings.findChildViewById(rootView, id);
      if (roomBgRIV == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root class throws a
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityYyscustomRoomBgUploadBinding((LinearLayout) rootView, addPicRL, backIV,
          confirmTV, roomBgRIV);
    }
    // For example, a layout without confirmTV produces a message ending in
    // com.elnetro:id/confirmTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
