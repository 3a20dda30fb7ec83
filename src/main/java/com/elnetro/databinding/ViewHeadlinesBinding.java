/*
 * Wraps view_headlines, a RelativeLayout root holding avatar, background, nickname, content and
 * price views, and exposes them as final fields. inflate builds the tree, optionally attaches it,
 * and passes it to bind. bind looks up seven children by id in a fixed order and reports the first
 * missing one through a NullPointerException. It takes the eighth field, rootRL, from the root
 * itself.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ViewHeadlinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarFL;

  /**
   * The view with the avatarIV id must be a RoundImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView avatarIV;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView priceTV;

  /**
   * Same object as rootView and as the value of getRoot(); bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootRL;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ViewHeadlinesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout avatarFL,
      @NonNull RoundImageView avatarIV, @NonNull ImageView bgIV, @NonNull TextView contentTV,
      @NonNull LinearLayout llPrice, @NonNull TextView nicknameTV, @NonNull TextView priceTV,
      @NonNull RelativeLayout rootRL) {
    this.rootView = rootView;
    this.avatarFL = avatarFL;
    this.avatarIV = avatarIV;
    this.bgIV = bgIV;
    this.contentTV = contentTV;
    this.llPrice = llPrice;
    this.nicknameTV = nicknameTV;
    this.priceTV = priceTV;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.view_headlines, parent, false);
    // attachToParent true needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadlinesBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if avatarIV and priceTV are both missing, the message names
      // avatarIV.
      id = R.id.avatarFL;
      FrameLayout avatarFL = ViewBindings.findChildViewById(rootView, id);
      if (avatarFL == null) {
        break missingId;
      }

      id = R.id.avatarIV;
      RoundImageView avatarIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      // Taken from the non-null root with no search, so it needs no null check and can never be
      // reported missing.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      // Both casts need the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ViewHeadlinesBinding((RelativeLayout) rootView, avatarFL, avatarIV, bgIV,
          contentTV, llPrice, nicknameTV, priceTV, rootRL);
    }
    // id still holds the id of the failed lookup, giving its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
