/*
 * Holds direct references to the views of the layout_view_room_bottom_normal layout so callers
 * need no repeated id lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass the new tree to bind, or from calling bind on a tree the caller
 * already has. bind builds the object only once all twelve required children are found, and it
 * stops at the first missing one with an exception that names its id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutViewRoomBottomNormalBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiaotian;

  @NonNull
  public final ImageButton ibRoomChat;

  @NonNull
  public final ImageButton ibtExpression;

  /**
   * Declared as ImageView, unlike the ImageButton fields around it, and bind assigns the lookup
   * result to that type, so a layout element of an unrelated type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView ibtGiftAdmin;

  @NonNull
  public final ImageButton ibtLiaotian;

  @NonNull
  public final ImageButton ibtMic;

  @NonNull
  public final ImageButton ibtMore;

  @NonNull
  public final ImageButton ibtMute;

  @NonNull
  public final ImageButton ibtPhoto;

  @NonNull
  public final TextView ivChatRoomNewMsg;

  @NonNull
  public final FrameLayout privateMsgLayout;

  @NonNull
  public final TextView tvLiaotian;

  private LayoutViewRoomBottomNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiaotian, @NonNull ImageButton ibRoomChat,
      @NonNull ImageButton ibtExpression, @NonNull ImageView ibtGiftAdmin,
      @NonNull ImageButton ibtLiaotian, @NonNull ImageButton ibtMic, @NonNull ImageButton ibtMore,
      @NonNull ImageButton ibtMute, @NonNull ImageButton ibtPhoto, @NonNull TextView ivChatRoomNewMsg,
      @NonNull FrameLayout privateMsgLayout, @NonNull TextView tvLiaotian) {
    this.rootView = rootView;
    this.flLiaotian = flLiaotian;
    this.ibRoomChat = ibRoomChat;
    this.ibtExpression = ibtExpression;
    this.ibtGiftAdmin = ibtGiftAdmin;
    this.ibtLiaotian = ibtLiaotian;
    this.ibtMic = ibtMic;
    this.ibtMore = ibtMore;
    this.ibtMute = ibtMute;
    this.ibtPhoto = ibtPhoto;
    this.ivChatRoomNewMsg = ivChatRoomNewMsg;
    this.privateMsgLayout = privateMsgLayout;
    this.tvLiaotian = tvLiaotian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewRoomBottomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRoomBottomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are resolved for it, and
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_view_room_bottom_normal, parent, false);
    // A true attachToParent needs a non-null parent; inflate(inflater, null, true) fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRoomBottomNormalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails the break leaves it holding the id of the
    // missing view for the message below.
    int id;
    // The lookups run top to bottom, and the first null result breaks out of this block and skips
    // the constructor; if both ibt_mic and tv_liaotian were absent, only ibt_mic would be
    // reported.
    missingId: {
      id = R.id.fl_liaotian;
      FrameLayout flLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (flLiaotian == null) {
        break missingId;
      }

      id = R.id.ib_room_chat;
      ImageButton ibRoomChat = ViewBindings.findChildViewById(rootView, id);
      if (ibRoomChat == null) {
        break missingId;
      }

      id = R.id.ibt_expression;
      ImageButton ibtExpression = ViewBindings.findChildViewById(rootView, id);
      if (ibtExpression == null) {
        break missingId;
      }

      id = R.id.ibt_gift_admin;
      ImageView ibtGiftAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ibtGiftAdmin == null) {
        break missingId;
      }

      id = R.id.ibt_liaotian;
      ImageButton ibtLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (ibtLiaotian == null) {
        break missingId;
      }

      id = R.id.ibt_mic;
      ImageButton ibtMic = ViewBindings.findChildViewById(rootView, id);
      if (ibtMic == null) {
        break missingId;
      }

      id = R.id.ibt_more;
      ImageButton ibtMore = ViewBindings.findChildViewById(rootView, id);
      if (ibtMore == null) {
        break missingId;
      }

      id = R.id.ibt_mute;
      ImageButton ibtMute = ViewBindings.findChildViewById(rootView, id);
      if (ibtMute == null) {
        break missingId;
      }

      id = R.id.ibt_photo;
      ImageButton ibtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibtPhoto == null) {
        break missingId;
      }

      id = R.id.iv_chat_room_new_msg;
      TextView ivChatRoomNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatRoomNewMsg == null) {
        break missingId;
      }

      id = R.id.privateMsgLayout;
      FrameLayout privateMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_liaotian;
      TextView tvLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotian == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new LayoutViewRoomBottomNormalBinding((LinearLayout) rootView, flLiaotian, ibRoomChat,
          ibtExpression, ibtGiftAdmin, ibtLiaotian, ibtMic, ibtMore, ibtMute, ibtPhoto,
          ivChatRoomNewMsg, privateMsgLayout, tvLiaotian);
    }
    // This gives the full resource name, e.g. "com.elnetro:id/ibt_mic".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
