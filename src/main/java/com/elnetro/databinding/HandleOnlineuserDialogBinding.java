/*
 * Holds typed references into the handle_onlineuser_dialog layout: the root LinearLayout,
 * reachable both through getRoot and as dialogLayout, plus five TextViews. The inflate overloads
 * create a detached root, optionally add it to a parent, then delegate to bind. bind checks each
 * required TextView and throws on the first absent one instead of returning a partial binding.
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

import androidx.viewbinding.ViewBindings;

public final class HandleOnlineuserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tvBanPost;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDefriend;

  @NonNull
  public final TextView tvKickRoom;

  @NonNull
  public final TextView tvSetAdmin;

  /**
   * Reached only from bind, after every lookup has succeeded. The five TextView arguments share a
   * type, so only their position keeps each view in the right field.
   */
  private HandleOnlineuserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView tvBanPost,
      @NonNull TextView tvCancle, @NonNull TextView tvDefriend, @NonNull TextView tvKickRoom,
      @NonNull TextView tvSetAdmin) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tvBanPost = tvBanPost;
    this.tvCancle = tvCancle;
    this.tvDefriend = tvDefriend;
    this.tvKickRoom = tvKickRoom;
    this.tvSetAdmin = tvSetAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleOnlineuserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleOnlineuserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.handle_onlineuser_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The view is added after
    // inflation so that bind still receives the dialog root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleOnlineuserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      // Lookups run tv_banPost, tv_cancle, tv_defriend, tv_kickRoom, then tv_setAdmin. The first
      // null ends the block with id still set to that view.
      id = R.id.tv_banPost;
      TextView tvBanPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBanPost == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_defriend;
      TextView tvDefriend = ViewBindings.findChildViewById(rootView, id);
      if (tvDefriend == null) {
        break missingId;
      }

      id = R.id.tv_kickRoom;
      TextView tvKickRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvKickRoom == null) {
        break missingId;
      }

      id = R.id.tv_setAdmin;
      TextView tvSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAdmin == null) {
        break missingId;
      }

      return new HandleOnlineuserDialogBinding((LinearLayout) rootView, dialogLayout, tvBanPost,
          tvCancle, tvDefriend, tvKickRoom, tvSetAdmin);
    }
    // Reports that id by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
