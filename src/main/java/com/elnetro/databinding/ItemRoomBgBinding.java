/*
 * Wraps the item_room_bg layout: a RelativeLayout root holding an ImageView marker and a
 * RoundImageView thumbnail. Both inflate overloads end in bind, which finds each required child
 * under the given root and stores the references in final fields. A binding is therefore built
 * only when every view is present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRoomBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundImageView rivSmallImg;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching below it.
   */
  @NonNull
  public final RelativeLayout rootRL;

  private ItemRoomBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RoundImageView rivSmallImg, @NonNull RelativeLayout rootRL) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rivSmallImg = rivSmallImg;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the view is added by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. If
      // riv_small_img is absent, the message names it even though iv_choose was found.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.riv_small_img;
      RoundImageView rivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (rivSmallImg == null) {
        break missingId;
      }

      RelativeLayout rootRL = (RelativeLayout) rootView;

      return new ItemRoomBgBinding((RelativeLayout) rootView, ivChoose, rivSmallImg, rootRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
