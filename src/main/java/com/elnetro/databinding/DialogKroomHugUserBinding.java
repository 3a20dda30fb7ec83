/*
 * Gives typed access to the views of the dialog_kroom_hug_user layout, whose FrameLayout root
 * contains three ImageViews, a LinearLayout, a TwinklingRefreshLayout, a RecyclerView and two
 * TextViews. inflate produces the root from that layout and passes it to bind. bind fills eight
 * locals one id at a time and hands them to the private constructor. Binding only looks views up
 * and sets no adapter, listener or content on any of them, so a caller must configure the
 * RecyclerView and the refresh layout itself.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogKroomHugUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKroomInfoSetting;

  @NonNull
  public final LinearLayout llRoomSetting;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TwinklingRefreshLayout refreshKroomHugUser;

  @NonNull
  public final RecyclerView rvKroomHugUser;

  @NonNull
  public final TextView tvKroomInfoSetting;

  @NonNull
  public final TextView tvTitle;

  private DialogKroomHugUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivKroomInfoSetting, @NonNull LinearLayout llRoomSetting,
      @NonNull ImageView noDataImageView, @NonNull TwinklingRefreshLayout refreshKroomHugUser,
      @NonNull RecyclerView rvKroomHugUser, @NonNull TextView tvKroomInfoSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivKroomInfoSetting = ivKroomInfoSetting;
    this.llRoomSetting = llRoomSetting;
    this.noDataImageView = noDataImageView;
    this.refreshKroomHugUser = refreshKroomHugUser;
    this.rvKroomHugUser = rvKroomHugUser;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKroomHugUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKroomHugUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kroom_hug_user, parent, false);
    if (attachToParent) {
      // addView with no index appends, so the root goes after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKroomHugUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // findChildViewById walks the whole subtree under each direct child, so views nested inside
    // other containers are still found, while the root itself is never matched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kroom_info_setting;
      ImageView ivKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.ll_room_setting;
      LinearLayout llRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSetting == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.refresh_kroom_hug_user;
      // A custom view class works the same way: the element with this id must be a
      // TwinklingRefreshLayout or a subclass, or the assignment throws ClassCastException.
      TwinklingRefreshLayout refreshKroomHugUser = ViewBindings.findChildViewById(rootView, id);
      if (refreshKroomHugUser == null) {
        break missingId;
      }

      id = R.id.rv_kroom_hug_user;
      RecyclerView rvKroomHugUser = ViewBindings.findChildViewById(rootView, id);
      if (rvKroomHugUser == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With three ImageView and two TextView
      // parameters, swapping two of the same type would still compile and bind fields to the wrong
      // views.
      return new DialogKroomHugUserBinding((FrameLayout) rootView, ivBack, ivKroomInfoSetting,
          llRoomSetting, noDataImageView, refreshKroomHugUser, rvKroomHugUser, tvKroomInfoSetting,
          tvTitle);
    }
    // For a missing tv_title, the message is the fixed prefix followed by that id's resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
