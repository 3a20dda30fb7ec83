/*
 * Gives typed access to the eleven child views of the item_kroom_online layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload, which hands the new
 * root to bind, or pass an existing root straight to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all are found; the first missing id ends the search
 * with a NullPointerException that names that resource.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemKroomOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imJinyan;

  @NonNull
  public final ImageView ivAdim;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivFamilyIcom;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvVip;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view for
   * null.
   */
  private ItemKroomOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imJinyan,
      @NonNull ImageView ivAdim, @NonNull ImageView ivAuth, @NonNull ImageView ivFamilyIcom,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivMajia, @NonNull LinearLayout llAge,
      @NonNull TextView tvAge, @NonNull ImageView tvDown, @NonNull TextView tvName,
      @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.imJinyan = imJinyan;
    this.ivAdim = ivAdim;
    this.ivAuth = ivAuth;
    this.ivFamilyIcom = ivFamilyIcom;
    this.ivIcon = ivIcon;
    this.ivMajia = ivMajia;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKroomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKroomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // left false here and done by the addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_kroom_online, parent, false);
    // Attaching needs a non-null parent; with a null parent this branch fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKroomOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in 'id' for the error message.
    int id;
    // Each step sets id before searching, so after a break id names exactly the missing view and
    // later views are not looked up; for example, if iv_auth is absent, im_jinyan and iv_adim are
    // found first and the exception names iv_auth.
    missingId: {
      id = R.id.im_jinyan;
      ImageView imJinyan = ViewBindings.findChildViewById(rootView, id);
      if (imJinyan == null) {
        break missingId;
      }

      id = R.id.iv_adim;
      ImageView ivAdim = ViewBindings.findChildViewById(rootView, id);
      if (ivAdim == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_family_icom;
      ImageView ivFamilyIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_down;
      ImageView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemKroomOnlineBinding((LinearLayout) rootView, imJinyan, ivAdim, ivAuth,
          ivFamilyIcom, ivIcon, ivMajia, llAge, tvAge, tvDown, tvName, tvVip);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
