/*
 * Binds the views of the layout_single_ripple_view_new layout to typed, final fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for fifteen required child
 * views by ID in a fixed order and then calls the private constructor. A missing view stops bind
 * at that ID and raises a NullPointerException naming it, so every returned instance has all
 * fields set. Nothing changes after construction; the fields only hold references into the
 * inflated view tree.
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
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.WaveRippleView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSingleRippleViewNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it comes from casting the view passed to bind, so that view must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fraimgUpMai;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final CircleImageView ivImgUpMai;

  @NonNull
  public final ImageView ivTireBg;

  /**
   * bind looks up zhipai01 to zhipai05 from the root, not from inside llZhipai, so it does not
   * check that the five images are children of this LinearLayout.
   */
  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final View maskHeader;

  @NonNull
  public final ImageView singeMuit;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvUpMai;

  /**
   * Declared as WaveRippleView; the view with ID wRippleView must be that class or a subclass, or
   * the assignment at its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final WaveRippleView wRippleView;

  @NonNull
  public final ImageView zhipai01;

  @NonNull
  public final ImageView zhipai02;

  @NonNull
  public final ImageView zhipai03;

  @NonNull
  public final ImageView zhipai04;

  @NonNull
  public final ImageView zhipai05;

  /**
   * Private; only bind calls it, once all fifteen views are found, and it copies each reference
   * into its matching field.
   */
  private LayoutSingleRippleViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fraimgUpMai, @NonNull GifMsgView ivGif,
      @NonNull CircleImageView ivImgUpMai, @NonNull ImageView ivTireBg,
      @NonNull LinearLayout llZhipai, @NonNull View maskHeader, @NonNull ImageView singeMuit,
      @NonNull TextView tvInvite, @NonNull TextView tvUpMai, @NonNull WaveRippleView wRippleView,
      @NonNull ImageView zhipai01, @NonNull ImageView zhipai02, @NonNull ImageView zhipai03,
      @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
    this.rootView = rootView;
    this.fraimgUpMai = fraimgUpMai;
    this.ivGif = ivGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivTireBg = ivTireBg;
    this.llZhipai = llZhipai;
    this.maskHeader = maskHeader;
    this.singeMuit = singeMuit;
    this.tvInvite = tvInvite;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleRippleViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleRippleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root rather than the parent;
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.layout_single_ripple_view_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleRippleViewNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds the ID that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; for example, a
    // missing zhipai03 leaves id at R.id.zhipai03, and zhipai04 and zhipai05 are never searched.
    missingId: {
      id = R.id.fraimgUpMai;
      FrameLayout fraimgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (fraimgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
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

      id = R.id.ll_zhipai;
      LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
      if (llZhipai == null) {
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
      WaveRippleView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      id = R.id.zhipai01;
      ImageView zhipai01 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai01 == null) {
        break missingId;
      }

      id = R.id.zhipai02;
      ImageView zhipai02 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai02 == null) {
        break missingId;
      }

      id = R.id.zhipai03;
      ImageView zhipai03 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai03 == null) {
        break missingId;
      }

      id = R.id.zhipai04;
      ImageView zhipai04 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai04 == null) {
        break missingId;
      }

      id = R.id.zhipai05;
      ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai05 == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups returned a view.
      return new LayoutSingleRippleViewNewBinding((RelativeLayout) rootView, fraimgUpMai, ivGif,
          ivImgUpMai, ivTireBg, llZhipai, maskHeader, singeMuit, tvInvite, tvUpMai, wRippleView,
          zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // Converts the ID into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
