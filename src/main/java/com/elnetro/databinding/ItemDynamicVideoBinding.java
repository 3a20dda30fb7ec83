/*
 * Binds item_dynamic_video, a RelativeLayout root with eleven required children. They are a plain
 * View at bottomGradientsView, seven ImageViews (cover, country flag, online marker and four horn
 * views), two TextViews for the nickname and the country name, and a CircleImageView at headCIV.
 * bind looks every id up in declaration order and fails on the first missing one, so a built
 * instance never has a null field. Callers reach the children through these fields and the root
 * through getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomGradientsView;

  @NonNull
  public final ImageView countryFlagIV;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final CircleImageView headCIV;

  /**
   * The four horn fields differ only by id and share a type, so if two of these ids were swapped
   * in the layout, bind would not notice.
   */
  @NonNull
  public final ImageView hornLBView;

  @NonNull
  public final ImageView hornLTView;

  @NonNull
  public final ImageView hornRBView;

  @NonNull
  public final ImageView hornRTView;

  @NonNull
  public final TextView nickTV;

  @NonNull
  public final ImageView onlineIV;

  /**
   * Private and fed only by bind; the parameter order must match the new call at the end of bind.
   */
  private ItemDynamicVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomGradientsView, @NonNull ImageView countryFlagIV,
      @NonNull TextView countryNameTV, @NonNull ImageView coverIV, @NonNull CircleImageView headCIV,
      @NonNull ImageView hornLBView, @NonNull ImageView hornLTView, @NonNull ImageView hornRBView,
      @NonNull ImageView hornRTView, @NonNull TextView nickTV, @NonNull ImageView onlineIV) {
    this.rootView = rootView;
    this.bottomGradientsView = bottomGradientsView;
    this.countryFlagIV = countryFlagIV;
    this.countryNameTV = countryNameTV;
    this.coverIV = coverIV;
    this.headCIV = headCIV;
    this.hornLBView = hornLBView;
    this.hornLTView = hornLTView;
    this.hornRBView = hornRBView;
    this.hornRTView = hornRTView;
    this.nickTV = nickTV;
    this.onlineIV = onlineIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are created for the root, so its layout width, height
    // and margins from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent, if given, only shapes the layout params, and attaching
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id is updated before every lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.bottomGradientsView;
      // Because the target type is View, this lookup can fail only when the view is absent, never
      // because of a wrong view class.
      View bottomGradientsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientsView == null) {
        break missingId;
      }

      id = R.id.countryFlagIV;
      ImageView countryFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIV == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.headCIV;
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.hornLBView;
      ImageView hornLBView = ViewBindings.findChildViewById(rootView, id);
      if (hornLBView == null) {
        break missingId;
      }

      id = R.id.hornLTView;
      ImageView hornLTView = ViewBindings.findChildViewById(rootView, id);
      if (hornLTView == null) {
        break missingId;
      }

      id = R.id.hornRBView;
      ImageView hornRBView = ViewBindings.findChildViewById(rootView, id);
      if (hornRBView == null) {
        break missingId;
      }

      id = R.id.hornRTView;
      ImageView hornRTView = ViewBindings.findChildViewById(rootView, id);
      if (hornRTView == null) {
        break missingId;
      }

      id = R.id.nickTV;
      TextView nickTV = ViewBindings.findChildViewById(rootView, id);
      if (nickTV == null) {
        break missingId;
      }

      id = R.id.onlineIV;
      ImageView onlineIV = ViewBindings.findChildViewById(rootView, id);
      if (onlineIV == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new ItemDynamicVideoBinding((RelativeLayout) rootView, bottomGradientsView,
          countryFlagIV, countryNameTV, coverIV, headCIV, hornLBView, hornLTView, hornRBView,
          hornRTView, nickTV, onlineIV);
    }
    // For example, a layout that has the first ten ids but lacks onlineIV produces a message
    // ending in id/onlineIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
