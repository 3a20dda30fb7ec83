/*
 * Wraps the item_admin_search_userlist layout, whose root is a LinearLayout, in an object with one
 * final field per required child view. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by id and stops at the first one that is absent, reporting that
 * child's resource name. The root also fills the llItem field, so getRoot and llItem return the
 * same object.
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

public final class ItemAdminSearchUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView ageView;

  @NonNull
  public final UserHeadWearView ivAvatarBoxBox;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  /**
   * Holds the root view itself; bind assigns the root to this field instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemAdminSearchUserlistBinding(@NonNull LinearLayout rootView,
      @NonNull AgeGenderView ageView, @NonNull UserHeadWearView ivAvatarBoxBox,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivSex, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llItem, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.ivAvatarBoxBox = ivAvatarBoxBox;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminSearchUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminSearchUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new item root rather than parent, while parent
    // still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_admin_search_userlist, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws; the one-argument
      // overload always passes false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminSearchUserlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the child that was
    // missing; lookups run in field order, so if tv_name and tv_tag are both absent only tv_name
    // is reported.
    missingId: {
      id = R.id.age_view;
      AgeGenderView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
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

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemAdminSearchUserlistBinding((LinearLayout) rootView, ageView, ivAvatarBoxBox,
          ivIcon, ivSex, llAge, llItem, tvName, tvTag);
    }
    // getResourceName turns the int id into a full name ending in, for example, id/age_view, so
    // the exception message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
