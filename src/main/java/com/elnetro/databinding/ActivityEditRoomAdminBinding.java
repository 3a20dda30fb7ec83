/*
 * Binds the activity_edit_room_admin layout, holding its LinearLayout root and five children: a
 * button, a text field, an image, a RecyclerView and a text view. inflate creates the tree and
 * forwards it to bind. bind checks the children in the fixed order btn_commit_edit_room,
 * et_room_title, iv_back, rv_edit_room_admin, tv_name and stops at the first one absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityEditRoomAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommitEditRoom;

  @NonNull
  public final EditText etRoomTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvEditRoomAdmin;

  @NonNull
  public final TextView tvName;

  private ActivityEditRoomAdminBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommitEditRoom, @NonNull EditText etRoomTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvEditRoomAdmin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCommitEditRoom = btnCommitEditRoom;
    this.etRoomTitle = etRoomTitle;
    this.ivBack = ivBack;
    this.rvEditRoomAdmin = rvEditRoomAdmin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_room_admin, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null. The
      // inflation above already used parent for layout params without attaching to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomAdminBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The Java field names are camel case while the resource ids are snake case; for example,
    // btnCommitEditRoom is looked up by R.id.btn_commit_edit_room.
    missingId: {
      id = R.id.btn_commit_edit_room;
      Button btnCommitEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitEditRoom == null) {
        break missingId;
      }

      id = R.id.et_room_title;
      EditText etRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRoomTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_edit_room_admin;
      RecyclerView rvEditRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvEditRoomAdmin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout; any other root type throws
      // ClassCastException even when all five children are present.
      return new ActivityEditRoomAdminBinding((LinearLayout) rootView, btnCommitEditRoom,
          etRoomTitle, ivBack, rvEditRoomAdmin, tvName);
    }
    // Because the lookups run in order, a tree lacking both iv_back and tv_name reports only
    // iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
