/*
 * Binds the room-theme layout's FrameLayout root and five children to typed fields. inflate builds
 * the tree from R.layout.activity_room_theme and hands the root to bind. bind resolves the
 * children in field order and either returns a binding or throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRoomThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null, because bind returns
   * only after every lookup has succeeded.
   */
  @NonNull
  public final TextView btnCommitEditRoom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustomThemeBtn;

  @NonNull
  public final TextView tvName;

  private ActivityRoomThemeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCommitEditRoom, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCustomThemeBtn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCommitEditRoom = btnCommitEditRoom;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvCustomThemeBtn = tvCustomThemeBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root. Attaching, when asked, is done by
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomThemeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any null lookup breaks out with id still set to that view's id. The
    // block cannot complete normally because its last statement returns.
    missingId: {
      id = R.id.btn_commit_edit_room;
      TextView btnCommitEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitEditRoom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_custom_theme_btn;
      TextView tvCustomThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomThemeBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityRoomThemeBinding((FrameLayout) rootView, btnCommitEditRoom, ivBack,
          recyclerView, tvCustomThemeBtn, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
