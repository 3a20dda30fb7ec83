/*
 * Binds the item_vip_invite layout, whose RelativeLayout root is itself the rl_content view.
 * inflate builds the tree, and bind resolves the four child views by id, throwing with the name of
 * the first missing one. rl_content needs no lookup, so it can never be the reported id. The
 * resulting binding therefore exposes the same RelativeLayout twice, through getRoot and through
 * rlContent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemVipInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeadimg;

  /**
   * Same object as rootView; bind sets it from the cast root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AgeGenderView tvSexHint;

  private ItemVipInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadimg, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull AgeGenderView tvSexHint) {
    this.rootView = rootView;
    this.ivHeadimg = ivHeadimg;
    this.rlContent = rlContent;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvSexHint = tvSexHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root view. Attaching, when requested, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_headimg;
      CircleImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      // The root is taken directly, with no null check, because the root view itself carries this
      // role. A root of another class throws ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_hint;
      // The lookup result is cast to AgeGenderView at this assignment, so a view of another class
      // with this id throws ClassCastException rather than breaking out.
      AgeGenderView tvSexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSexHint == null) {
        break missingId;
      }

      return new ItemVipInviteBinding((RelativeLayout) rootView, ivHeadimg, rlContent, tvInvite,
          tvName, tvSexHint);
    }
    // id is whichever of iv_headimg, tv_invite, tv_name or tv_sex_hint broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
