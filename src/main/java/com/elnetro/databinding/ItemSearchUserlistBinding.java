/*
 * Binds an inflated user search row: a LinearLayout root with an age and gender view, three image
 * views, an avatar frame view, a RelativeLayout, an age container and three text views. inflate
 * creates the row and passes it to bind. bind looks up ten children by id in a fixed order and
 * returns a binding with them, or throws NullPointerException naming the first id not found. The
 * root is exposed twice, through getRoot and through the llItem field, since bind assigns the root
 * itself to llItem.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView ageView;

  @NonNull
  public final ImageView isAdmin;

  @NonNull
  public final UserHeadWearView ivAvatarBoxBox;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  /**
   * Holds the same object as rootView, because bind takes it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlLiangId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLiangId;

  @NonNull
  public final TextView tvName;

  private ItemSearchUserlistBinding(@NonNull LinearLayout rootView,
      @NonNull AgeGenderView ageView, @NonNull ImageView isAdmin,
      @NonNull UserHeadWearView ivAvatarBoxBox, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivSex, @NonNull LinearLayout llAge, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlLiangId, @NonNull TextView tvId, @NonNull TextView tvLiangId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.isAdmin = isAdmin;
    this.ivAvatarBoxBox = ivAvatarBoxBox;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llItem = llItem;
    this.rlLiangId = rlLiangId;
    this.tvId = tvId;
    this.tvLiangId = tvLiangId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView does it afterwards and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_search_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserlistBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // Lookups stop at the first miss and id keeps that view's id. A layout lacking both iv_sex and
    // tv_name reports only iv_sex.
    missingId: {
      id = R.id.age_view;
      AgeGenderView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.is_admin;
      ImageView isAdmin = ViewBindings.findChildViewById(rootView, id);
      if (isAdmin == null) {
        break missingId;
      }

      id = R.id.iv_avatar_box_box;
      UserHeadWearView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoxBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      // No lookup or null check is needed because this field is the root itself. The cast throws
      // ClassCastException here if the root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_liang_id;
      RelativeLayout rlLiangId = ViewBindings.findChildViewById(rootView, id);
      if (rlLiangId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_liang_id;
      TextView tvLiangId = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView and llItem are passed as the same
      // view.
      return new ItemSearchUserlistBinding((LinearLayout) rootView, ageView, isAdmin,
          ivAvatarBoxBox, ivIcon, ivSex, llAge, llItem, rlLiangId, tvId, tvLiangId, tvName);
    }
    // Reached only through a break. getResourceName turns the id of the failed lookup into the
    // readable name placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
