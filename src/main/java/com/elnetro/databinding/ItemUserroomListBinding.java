/*
 * Holds typed references to the views of the item_userroom_list layout, so callers need no
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order. It then either returns a binding
 * holding all of them or throws a NullPointerException naming the first one it could not find.
 * bind also accepts a view tree inflated elsewhere, as long as its root is a LinearLayout that
 * contains every required id.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemUserroomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdim;

  @NonNull
  public final ImageView ivEnterUserRoomList;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final LinearLayout llRoomOpen;

  @NonNull
  public final TextView tvLiangId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final LinearLayout wholeLayout;

  private ItemUserroomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdim,
      @NonNull ImageView ivEnterUserRoomList, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivMajia, @NonNull LinearLayout llRoomOpen,
      @NonNull TextView tvLiangId, @NonNull TextView tvName, @NonNull TextView tvNoOpen,
      @NonNull TextView tvRoomId, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.ivAdim = ivAdim;
    this.ivEnterUserRoomList = ivEnterUserRoomList;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivMajia = ivMajia;
    this.llRoomOpen = llRoomOpen;
    this.tvLiangId = tvLiangId;
    this.tvName = tvName;
    this.tvNoOpen = tvNoOpen;
    this.tvRoomId = tvRoomId;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params that suit it. attachToRoot stays
    // false so that inflate returns the root itself rather than the parent, and attaching is then
    // done by hand. Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_userroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserroomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break carries out exactly the id that failed. If
    // both tv_name and tv_roomId are absent, tv_name is reported because it is checked first.
    missingId: {
      id = R.id.iv_adim;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView ivAdim = ViewBindings.findChildViewById(rootView, id);
      if (ivAdim == null) {
        break missingId;
      }

      id = R.id.iv_enter_user_room_list;
      ImageView ivEnterUserRoomList = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterUserRoomList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
        break missingId;
      }

      id = R.id.ll_roomOpen;
      LinearLayout llRoomOpen = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOpen == null) {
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

      id = R.id.tv_noOpen;
      TextView tvNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpen == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is null.
      return new ItemUserroomListBinding((LinearLayout) rootView, ivAdim, ivEnterUserRoomList,
          ivIcon, ivLock, ivMajia, llRoomOpen, tvLiangId, tvName, tvNoOpen, tvRoomId, wholeLayout);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the error
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
