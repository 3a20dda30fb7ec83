/*
 * Binds the dialog_user_zone_third_add_photo_black layout to typed fields. It reads the same five
 * view ids as DialogUserZoneThirdAddPhotoBinding, but from its own layout resource. inflate builds
 * the LinearLayout tree and hands it to bind, which resolves the five children in a fixed order
 * and constructs the binding only when all are present. Callers that already hold an inflated root
 * can call bind directly.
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

public final class DialogUserZoneThirdAddPhotoBlackBinding implements ViewBinding {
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
   * Only bind calls this, so each field is known to be non-null once an instance exists.
   */
  private DialogUserZoneThirdAddPhotoBlackBinding(@NonNull LinearLayout rootView,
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
  public static DialogUserZoneThirdAddPhotoBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserZoneThirdAddPhotoBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_user_zone_third_add_photo_black, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserZoneThirdAddPhotoBlackBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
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

      // Example: a layout with everything but btn_user_video breaks here with id set to
      // R.id.btn_user_video, and that name ends the exception message.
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

      return new DialogUserZoneThirdAddPhotoBlackBinding((LinearLayout) rootView, btnUserAlbum,
          btnUserCamera, btnUserCancel, btnUserVideo, navigationBarView);
    }
    // Reached only through a break; getResourceName turns the failing int id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
