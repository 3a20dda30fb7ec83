/*
 * Binds the handle_online_user_hug_dialog layout to typed fields: the root LinearLayout, also
 * exposed as dialogLayout, and five TextViews. inflate builds the view without attaching it,
 * attaches it afterwards only if asked, and always hands the new root to bind. bind resolves each
 * TextView by id in a fixed order. It either constructs the binding with all of them or throws for
 * the first one absent, so a returned binding never holds a null field.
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

public final class HandleOnlineUserHugDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root by cast in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvHugOnlineUserHugDialog;

  @NonNull
  public final TextView tvKickRoom;

  @NonNull
  public final TextView tvLockOnlineUserHugDialog;

  @NonNull
  public final TextView tvSwitchMicOnlineUserHugDialog;

  /**
   * Private, so callers get instances only through bind or inflate. All five TextView parameters
   * share a type, so their order must match the call in bind; otherwise fields would silently
   * point at the wrong views.
   */
  private HandleOnlineUserHugDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView tvCancle,
      @NonNull TextView tvHugOnlineUserHugDialog, @NonNull TextView tvKickRoom,
      @NonNull TextView tvLockOnlineUserHugDialog,
      @NonNull TextView tvSwitchMicOnlineUserHugDialog) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tvCancle = tvCancle;
    this.tvHugOnlineUserHugDialog = tvHugOnlineUserHugDialog;
    this.tvKickRoom = tvKickRoom;
    this.tvLockOnlineUserHugDialog = tvLockOnlineUserHugDialog;
    this.tvSwitchMicOnlineUserHugDialog = tvSwitchMicOnlineUserHugDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleOnlineUserHugDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleOnlineUserHugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root even when a parent is given.
    // Attaching during inflation would return the parent instead, and bind would search the wrong
    // root.
    View root = inflater.inflate(R.layout.handle_online_user_hug_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleOnlineUserHugDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout dialogLayout = (LinearLayout) rootView;

      // Each lookup first stores its id so the failure path can name it. For example, if
      // tv_kickRoom is absent, tv_cancle and the hug entry pass, the block breaks with id equal to
      // R.id.tv_kickRoom, and the message names that entry.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_hug_online_user_hug_dialog;
      TextView tvHugOnlineUserHugDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHugOnlineUserHugDialog == null) {
        break missingId;
      }

      id = R.id.tv_kickRoom;
      TextView tvKickRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvKickRoom == null) {
        break missingId;
      }

      id = R.id.tv_lock_online_user_hug_dialog;
      TextView tvLockOnlineUserHugDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvLockOnlineUserHugDialog == null) {
        break missingId;
      }

      id = R.id.tv_switch_mic_online_user_hug_dialog;
      TextView tvSwitchMicOnlineUserHugDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMicOnlineUserHugDialog == null) {
        break missingId;
      }

      return new HandleOnlineUserHugDialogBinding((LinearLayout) rootView, dialogLayout, tvCancle,
          tvHugOnlineUserHugDialog, tvKickRoom, tvLockOnlineUserHugDialog,
          tvSwitchMicOnlineUserHugDialog);
    }
    // Fails with the resolved resource name; getResourceName itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
