/*
 * Binds the views of the layout_single_ripple_view layout to typed, final fields so callers reach
 * each child without repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up eleven required child views by ID in a fixed order and builds the object
 * through the private constructor. If any lookup fails, bind stops at that view and throws with
 * the resource name of the missing ID, so every returned instance has all fields set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.SpeakEffectView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSingleRippleViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fraimgUpMai;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final CircleImageView ivImgUpMai;

  @NonNull
  public final ImageView ivTireBg;

  @NonNull
  public final View maskHeader;

  @NonNull
  public final ImageView singeMuit;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final SpeakEffectView wRippleView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private LayoutSingleRippleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fraimgUpMai, @NonNull ImageView ivCircle, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull CircleImageView ivImgUpMai,
      @NonNull ImageView ivTireBg, @NonNull View maskHeader, @NonNull ImageView singeMuit,
      @NonNull TextView tvInvite, @NonNull TextView tvUpMai, @NonNull SpeakEffectView wRippleView) {
    this.rootView = rootView;
    this.fraimgUpMai = fraimgUpMai;
    this.ivCircle = ivCircle;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivTireBg = ivTireBg;
    this.maskHeader = maskHeader;
    this.singeMuit = singeMuit;
    this.tvInvite = tvInvite;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleRippleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleRippleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // and inflate returns the layout root itself, which is what bind needs; adding to the parent
    // happens below.
    View root = inflater.inflate(R.layout.layout_single_ripple_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleRippleViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in order and the first null breaks to the error path, skipping the rest; for
    // example, if iv_circle is absent, id stays R.id.iv_circle and the exception names it.
    missingId: {
      id = R.id.fraimgUpMai;
      FrameLayout fraimgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (fraimgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_have_result_gif;
      GifMsgView ivHaveResultGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveResultGif == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai;
      CircleImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_tireBg;
      ImageView ivTireBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTireBg == null) {
        break missingId;
      }

      id = R.id.maskHeader;
      View maskHeader = ViewBindings.findChildViewById(rootView, id);
      if (maskHeader == null) {
        break missingId;
      }

      id = R.id.singe_muit;
      ImageView singeMuit = ViewBindings.findChildViewById(rootView, id);
      if (singeMuit == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_upMai;
      TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMai == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      SpeakEffectView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      return new LayoutSingleRippleViewBinding((RelativeLayout) rootView, fraimgUpMai, ivCircle,
          ivGif, ivHaveResultGif, ivImgUpMai, ivTireBg, maskHeader, singeMuit, tvInvite, tvUpMai,
          wRippleView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
