/*
 * Binds dialog_user_zone_peplive_third_add_photo, whose LinearLayout root holds four Buttons
 * (btnUserAlbum, btnUserCamera, btnUserCancel and btnUserVideo) and a navigationBarView held as a
 * plain View. Both inflate overloads pass the new root to bind. bind resolves the five ids in
 * field order, leaves with the first missing one, and wraps the root only after all are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUserZonePepliveThirdAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserAlbum;

  @NonNull
  public final Button btnUserCamera;

  @NonNull
  public final Button btnUserCancel;

  @NonNull
  public final Button btnUserVideo;

  @NonNull
  public final View navigationBarView;

  private DialogUserZonePepliveThirdAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserAlbum, @NonNull Button btnUserCamera, @NonNull Button btnUserCancel,
      @NonNull Button btnUserVideo, @NonNull View navigationBarView) {
    this.rootView = rootView;
    this.btnUserAlbum = btnUserAlbum;
    this.btnUserCamera = btnUserCamera;
    this.btnUserCancel = btnUserCancel;
    this.btnUserVideo = btnUserVideo;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserZonePepliveThirdAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserZonePepliveThirdAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and addView below attaches the root. A true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_user_zone_peplive_third_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserZonePepliveThirdAddPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_user_album;
      Button btnUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAlbum == null) {
        break missingId;
      }

      id = R.id.btn_user_camera;
      Button btnUserCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCamera == null) {
        break missingId;
      }

      id = R.id.btn_user_cancel;
      Button btnUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCancel == null) {
        break missingId;
      }

      id = R.id.btn_user_video;
      // Any Button subclass passes; a view of another type with this id throws ClassCastException.
      Button btnUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserVideo == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      // Typed as View, so this lookup accepts any view type and fails only when the id is absent.
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      return new DialogUserZonePepliveThirdAddPhotoBinding((LinearLayout) rootView, btnUserAlbum,
          btnUserCamera, btnUserCancel, btnUserVideo, navigationBarView);
    }
    // Example: if btn_user_video is missing, the three earlier buttons pass and navigationBarView
    // is never searched. The resource name of R.id.btn_user_video is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
