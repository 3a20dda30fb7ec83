/*
 * Binds the item_like_list layout to a holder with a LinearLayout root, an AgeGenderView, a
 * RoundImageView ivFollowItemHead and a TextView tvFollowItemNickname. The inflate overloads
 * inflate the layout, add it to a parent only when asked, and call bind. bind finds the three
 * views in field order, builds the holder only when all exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView ageGenderView;

  @NonNull
  public final RoundImageView ivFollowItemHead;

  @NonNull
  public final TextView tvFollowItemNickname;

  private ItemLikeListBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView ageGenderView,
      @NonNull RoundImageView ivFollowItemHead, @NonNull TextView tvFollowItemNickname) {
    this.rootView = rootView;
    this.ageGenderView = ageGenderView;
    this.ivFollowItemHead = ivFollowItemHead;
    this.tvFollowItemNickname = tvFollowItemNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, and requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in 'id' for the error message.
    int id;
    // For example, if age_gender_view is found but iv_follow_item_head is not, the block exits
    // with id equal to R.id.iv_follow_item_head and the nickname view is never looked up.
    missingId: {
      id = R.id.age_gender_view;
      AgeGenderView ageGenderView = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderView == null) {
        break missingId;
      }

      id = R.id.iv_follow_item_head;
      RoundImageView ivFollowItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowItemHead == null) {
        break missingId;
      }

      id = R.id.tv_follow_item_nickname;
      TextView tvFollowItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowItemNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, throwing ClassCastException for another
      // type.
      return new ItemLikeListBinding((LinearLayout) rootView, ageGenderView, ivFollowItemHead,
          tvFollowItemNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
