/*
 * Exposes the activity_login_overseas layout as a RelativeLayout root plus nine final child
 * fields: an ImageView, four ConstraintLayouts, two LinearLayouts, a plain View and a TextView.
 * Callers inflate it, or bind an existing tree. bind fetches every child by id in the same order
 * the fields are declared; the first failed lookup ends the search and raises a
 * NullPointerException carrying that id's resource name. Only a tree in which all nine ids resolve
 * produces a binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginOverseasBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields come from snake-case ids such as iv_logo, ll_main, login_type,
   * navigation_bar_view and tv_privacy, so the field name is not the id to search for.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout lLayoutLoginWithFacebook;

  @NonNull
  public final ConstraintLayout lLayoutLoginWithGoogle;

  @NonNull
  public final ConstraintLayout lLayoutLoginWithHuaWei;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout loginType;

  /**
   * Declared as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final ConstraintLayout toPhoneNumLoginCL;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so an instance exists only after bind has found all nine children.
   */
  private ActivityLoginOverseasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout lLayoutLoginWithFacebook,
      @NonNull ConstraintLayout lLayoutLoginWithGoogle,
      @NonNull ConstraintLayout lLayoutLoginWithHuaWei, @NonNull LinearLayout llMain,
      @NonNull LinearLayout loginType, @NonNull View navigationBarView,
      @NonNull ConstraintLayout toPhoneNumLoginCL, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lLayoutLoginWithFacebook = lLayoutLoginWithFacebook;
    this.lLayoutLoginWithGoogle = lLayoutLoginWithGoogle;
    this.lLayoutLoginWithHuaWei = lLayoutLoginWithHuaWei;
    this.llMain = llMain;
    this.loginType = loginType;
    this.navigationBarView = navigationBarView;
    this.toPhoneNumLoginCL = toPhoneNumLoginCL;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; the false flag keeps the
    // returned view the new root and leaves any attaching to the check below.
    View root = inflater.inflate(R.layout.activity_login_overseas, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOverseasBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Because id is set before each lookup, it always holds the id of the view that was missing
    // when the block is left; with both login_type and tv_privacy absent, the message names
    // login_type, which is checked first.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lLayoutLoginWithFacebook;
      ConstraintLayout lLayoutLoginWithFacebook =
          ViewBindings.findChildViewById(rootView, id);
      if (lLayoutLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.lLayoutLoginWithGoogle;
      ConstraintLayout lLayoutLoginWithGoogle =
          ViewBindings.findChildViewById(rootView, id);
      if (lLayoutLoginWithGoogle == null) {
        break missingId;
      }

      id = R.id.lLayoutLoginWithHuaWei;
      ConstraintLayout lLayoutLoginWithHuaWei =
          ViewBindings.findChildViewById(rootView, id);
      if (lLayoutLoginWithHuaWei == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.login_type;
      LinearLayout loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.navigation_bar_view;
      View navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = R.id.toPhoneNumLoginCL;
      ConstraintLayout toPhoneNumLoginCL = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneNumLoginCL == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityLoginOverseasBinding((RelativeLayout) rootView, ivLogo,
          lLayoutLoginWithFacebook, lLayoutLoginWithGoogle, lLayoutLoginWithHuaWei, llMain,
          loginType, navigationBarView, toPhoneNumLoginCL, tvPrivacy);
    }
    // Turns the numeric id of the first missing child into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
