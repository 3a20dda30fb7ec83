/*
 * Wraps the item_message_friend layout, whose root is a LinearLayout, and gives direct typed
 * access to its nine child views. The inflate overloads create the tree and pass it to bind, so
 * inflating and binding existing views share one lookup path. bind resolves the children in
 * declaration order and aborts at the first one it cannot find. Once built, the fields stay fixed
 * for the life of the object.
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

/**
 * Instances are immutable holders of view references and can only be created by bind.
 */
public final class ItemMessageFriendBinding implements ViewBinding {
  /**
   * The LinearLayout root of the layout, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView ivAddressMessageItem;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRoomMessageFriend;

  @NonNull
  public final AgeGenderView llAge;

  @NonNull
  public final TextView tvAddressMessageItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWordMessageFriend;

  @NonNull
  public final ImageView vipIV;

  /**
   * Receives views that bind has already resolved and null-checked, and copies each reference into
   * its field.
   */
  private ItemMessageFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull ImageView ivAddressMessageItem,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivRoomMessageFriend,
      @NonNull AgeGenderView llAge, @NonNull TextView tvAddressMessageItem,
      @NonNull TextView tvName, @NonNull TextView tvWordMessageFriend, @NonNull ImageView vipIV) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.ivAddressMessageItem = ivAddressMessageItem;
    this.ivIcon = ivIcon;
    this.ivRoomMessageFriend = ivRoomMessageFriend;
    this.llAge = llAge;
    this.tvAddressMessageItem = tvAddressMessageItem;
    this.tvName = tvName;
    this.tvWordMessageFriend = tvWordMessageFriend;
    this.vipIV = vipIV;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use the root's layout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is equivalent to the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point, so parent only supplies layout params. Adding
    // the view happens separately, depending on the flag.
    View root = inflater.inflate(R.layout.item_message_friend, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view previously inflated from item_message_friend, for example one a list adapter
   * reuses. The root must be a LinearLayout.
   */
  @NonNull
  public static ItemMessageFriendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.iv_address_message_item;
      ImageView ivAddressMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMessageItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_message_friend;
      ImageView ivRoomMessageFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMessageFriend == null) {
        break missingId;
      }

      id = R.id.ll_age;
      // The declared type here is AgeGenderView. A view with this id of any other class makes the
      // assignment throw ClassCastException.
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_address_message_item;
      TextView tvAddressMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMessageItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_word_message_friend;
      TextView tvWordMessageFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWordMessageFriend == null) {
        break missingId;
      }

      id = R.id.vipIV;
      ImageView vipIV = ViewBindings.findChildViewById(rootView, id);
      if (vipIV == null) {
        break missingId;
      }

      // Only reached once all nine views are found. The cast requires the root to be a
      // LinearLayout.
      return new ItemMessageFriendBinding((LinearLayout) rootView, addressLayout,
          ivAddressMessageItem, ivIcon, ivRoomMessageFriend, llAge, tvAddressMessageItem, tvName,
          tvWordMessageFriend, vipIV);
    }
    // Converts the numeric id of the first missing view into its package:id/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
