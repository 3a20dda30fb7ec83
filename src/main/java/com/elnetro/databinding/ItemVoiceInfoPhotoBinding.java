/*
 * Holds the photo image and cover label of one photo cell, inflated from item_voice_info_photo
 * under a FrameLayout root. Callers get an instance from inflate, or from bind on an existing
 * view. bind checks both children by id before building it and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemVoiceInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final TextView tvCover;

  private ItemVoiceInfoPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivPhoto, @NonNull TextView tvCover) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed unless attachToParent is true, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_voice_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceInfoPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The photo is looked up as RoundImageView, so a view with this id of an incompatible type
      // fails with a ClassCastException at this assignment instead of returning null.
      id = R.id.iv_photo;
      RoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      // Reached only once iv_photo is found, so a missing cover leaves id as R.id.tv_cover and the
      // message names that id.
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type; the child lookups do not check
      // it.
      return new ItemVoiceInfoPhotoBinding((FrameLayout) rootView, ivPhoto, tvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
