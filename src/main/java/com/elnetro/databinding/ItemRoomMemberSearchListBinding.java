/*
 * Holds the views of the item_room_member_search_list layout: a RelativeLayout root with nine
 * required children, among them ImageViews, a LinearLayout, a FrameLayout, an AgeGenderView and
 * two TextViews. Instances come from inflate or directly from bind. bind resolves each child by ID
 * in a fixed sequence and stops at the first one absent, throwing with its resource name.
 * Otherwise it returns a binding whose fields are final and all non-null, holding nothing besides
 * these references.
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
import com.elnetro.widget.AgeGenderView;

import androidx.viewbinding.ViewBindings;

public final class ItemRoomMemberSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaJia;

  @NonNull
  public final ImageView ivOnlineItemHead;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final AgeGenderView rlAgeBg;

  @NonNull
  public final FrameLayout rlHead;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvItemNick;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemRoomMemberSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMaJia, @NonNull ImageView ivOnlineItemHead, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llInfo, @NonNull ImageView nobleIcon, @NonNull AgeGenderView rlAgeBg,
      @NonNull FrameLayout rlHead, @NonNull TextView tvInvite, @NonNull TextView tvItemNick) {
    this.rootView = rootView;
    this.ivMaJia = ivMaJia;
    this.ivOnlineItemHead = ivOnlineItemHead;
    this.ivVipIcon = ivVipIcon;
    this.llInfo = llInfo;
    this.nobleIcon = nobleIcon;
    this.rlAgeBg = rlAgeBg;
    this.rlHead = rlHead;
    this.tvInvite = tvInvite;
    this.tvItemNick = tvItemNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMemberSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container. Attaching is
    // left to the check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_room_member_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMemberSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, which lets the error path name the missing
    // view. With nine lookups, a layout lacking only tv_item_nick passes eight checks and fails at
    // the last one.
    missingId: {
      id = R.id.iv_ma_jia;
      ImageView ivMaJia = ViewBindings.findChildViewById(rootView, id);
      if (ivMaJia == null) {
        break missingId;
      }

      id = R.id.iv_online_item_head;
      ImageView ivOnlineItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineItemHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.rl_age_bg;
      // The found view is assigned straight to the AgeGenderView type, so if the view with this ID
      // is of another class, the assignment throws ClassCastException.
      AgeGenderView rlAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAgeBg == null) {
        break missingId;
      }

      id = R.id.rl_head;
      FrameLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_item_nick;
      TextView tvItemNick = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNick == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ItemRoomMemberSearchListBinding((RelativeLayout) rootView, ivMaJia,
          ivOnlineItemHead, ivVipIcon, llInfo, nobleIcon, rlAgeBg, rlHead, tvInvite, tvItemNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
