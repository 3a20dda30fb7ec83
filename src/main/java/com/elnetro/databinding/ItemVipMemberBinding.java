/*
 * Binds the item_vip_member layout, a LinearLayout row, to six typed child views. inflate builds
 * the row and passes its root to bind, which checks agv, badgeIV, headCIV, nickTV, removeTV and
 * roleIV by id in that order. If all are present, bind returns a binding whose fields are final
 * and non-null. Otherwise the first absent id ends bind with a NullPointerException carrying that
 * id's resource name.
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

import androidx.viewbinding.ViewBindings;

public final class ItemVipMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final CircleImageView headCIV;

  @NonNull
  public final TextView nickTV;

  @NonNull
  public final TextView removeTV;

  @NonNull
  public final ImageView roleIV;

  private ItemVipMemberBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView agv,
      @NonNull ImageView badgeIV, @NonNull CircleImageView headCIV, @NonNull TextView nickTV,
      @NonNull TextView removeTV, @NonNull ImageView roleIV) {
    this.rootView = rootView;
    this.agv = agv;
    this.badgeIV = badgeIV;
    this.headCIV = headCIV;
    this.nickTV = nickTV;
    this.removeTV = removeTV;
    this.roleIV = roleIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row matching layout params, while attachToRoot false keeps the row
    // as the return value. Attaching later requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check lands after this block with id naming the failed view. For example,
    // with only removeTV absent, the message names removeTV.
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.headCIV;
      // The lookup result is cast to CircleImageView at this assignment, so a view of another
      // class under this id throws ClassCastException.
      CircleImageView headCIV = ViewBindings.findChildViewById(rootView, id);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.nickTV;
      TextView nickTV = ViewBindings.findChildViewById(rootView, id);
      if (nickTV == null) {
        break missingId;
      }

      id = R.id.removeTV;
      TextView removeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeTV == null) {
        break missingId;
      }

      id = R.id.roleIV;
      ImageView roleIV = ViewBindings.findChildViewById(rootView, id);
      if (roleIV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemVipMemberBinding((LinearLayout) rootView, agv, badgeIV, headCIV, nickTV,
          removeTV, roleIV);
    }
    // Resource name of the first missing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
