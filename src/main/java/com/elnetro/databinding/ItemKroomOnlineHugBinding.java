/*
 * Holds typed references to the eleven child views of the item_kroom_online_hug layout, including
 * the LinearLayout llKroomOnlineHugItem, beneath a LinearLayout root. An inflate overload inflates
 * the layout and passes the root to bind; callers that already have the root call bind directly.
 * bind resolves the views one id at a time in field order and returns a holder only when none is
 * missing; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemKroomOnlineHugBinding implements ViewBinding {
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
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llKroomOnlineHugItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvVip;

  private ItemKroomOnlineHugBinding(@NonNull LinearLayout rootView, @NonNull ImageView imJinyan,
      @NonNull ImageView ivAdim, @NonNull ImageView ivAuth, @NonNull ImageView ivFamilyIcom,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llKroomOnlineHugItem, @NonNull TextView tvAge, @NonNull ImageView tvDown,
      @NonNull TextView tvName, @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.imJinyan = imJinyan;
    this.ivAdim = ivAdim;
    this.ivAuth = ivAuth;
    this.ivFamilyIcom = ivFamilyIcom;
    this.ivIcon = ivIcon;
    this.llAge = llAge;
    this.llKroomOnlineHugItem = llKroomOnlineHugItem;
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
  public static ItemKroomOnlineHugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and must be added by
    // the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKroomOnlineHugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call and handled by the addView below, while
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_kroom_online_hug, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKroomOnlineHugBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in 'id' for the error message.
    int id;
    // Breaking out of this labelled block skips the remaining lookups and the constructor, and id
    // still holds the last id assigned; if ll_age and everything before it are found but
    // ll_kroom_online_hug_item is not, id equals R.id.ll_kroom_online_hug_item when the block
    // exits.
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

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_kroom_online_hug_item;
      LinearLayout llKroomOnlineHugItem = ViewBindings.findChildViewById(rootView, id);
      if (llKroomOnlineHugItem == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemKroomOnlineHugBinding((LinearLayout) rootView, imJinyan, ivAdim, ivAuth,
          ivFamilyIcom, ivIcon, llAge, llKroomOnlineHugItem, tvAge, tvDown, tvName, tvVip);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
