/*
 * Gives typed access to the views of the dialog_user_zone_third_add_photo layout: a LinearLayout
 * root with four buttons and a navigationBarView. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by id and only then calls the private constructor.
 * bind can also wrap a tree that was inflated elsewhere, and a returned binding has all five
 * fields set.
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

public final class DialogUserZoneThirdAddPhotoBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance.
   */
  private DialogUserZoneThirdAddPhotoBinding(@NonNull LinearLayout rootView,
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
  public static DialogUserZoneThirdAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserZoneThirdAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params, while
    // inflate still returns the layout root that bind needs; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_user_zone_third_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserZoneThirdAddPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_user_album;
      Button btnUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAlbum == null) {
        break missingId;
      }

      // If this button is absent, id already holds R.id.btn_user_camera at the break, so the
      // message names it and not the album button found just before.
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
      Button btnUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserVideo == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      // The cast holds only when rootView is this layout's LinearLayout root; other view types
      // throw ClassCastException.
      return new DialogUserZoneThirdAddPhotoBinding((LinearLayout) rootView, btnUserAlbum,
          btnUserCamera, btnUserCancel, btnUserVideo, navigationBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
