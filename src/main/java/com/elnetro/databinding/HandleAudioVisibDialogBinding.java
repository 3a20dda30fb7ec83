/*
 * Gives typed access to the handle_audio_visib_dialog layout: its root LinearLayout, exposed both
 * through getRoot and as dialogLayout, plus three TextViews. Both inflate overloads produce a
 * detached view, optionally add it to a parent, and pass it to bind. bind fails fast with a
 * NullPointerException that names the first missing id.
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

public final class HandleAudioVisibDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, kept as a public field so callers can reach the container
   * without calling getRoot.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvToAdmin;

  private HandleAudioVisibDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView tvCancle,
      @NonNull TextView tvPublic, @NonNull TextView tvToAdmin) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tvCancle = tvCancle;
    this.tvPublic = tvPublic;
    this.tvToAdmin = tvToAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandleAudioVisibDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandleAudioVisibDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.handle_audio_visib_dialog, parent, false);
    // Setting attachToParent to true with a null parent fails in addView; parent is optional only
    // when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandleAudioVisibDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id error.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      // Checked in the order tv_cancle, tv_public, tv_toAdmin, and only the first missing one is
      // named.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_toAdmin;
      TextView tvToAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdmin == null) {
        break missingId;
      }

      return new HandleAudioVisibDialogBinding((LinearLayout) rootView, dialogLayout, tvCancle,
          tvPublic, tvToAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
