/*
 * Binds the fullscreen variant of a room's bottom bar: a LinearLayout root holding fourteen child
 * views, among them image buttons, image views, text views, frame layouts and a RoomMenuView.
 * inflate turns the layout resource into a view tree and passes it to bind. bind searches for each
 * child in a fixed order and stops at the first one it cannot find. bind runs the private
 * constructor only when all fourteen are present, so every public field of a built instance refers
 * to a view inside the tree that getRoot returns.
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
import com.elnetro.widget.RoomMenuView;

import androidx.viewbinding.ViewBindings;

public final class LayoutViewRoomBottomFullscreentwelveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dragButtonsFL;

  @NonNull
  public final ImageButton ibRoomChat;

  @NonNull
  public final ImageButton ibtExpression;

  /**
   * Declared as ImageView while most of its neighbours are ImageButton; if the layout's view is
   * not an ImageView, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ibtGiftAdmin;

  /**
   * A TextView, unlike the ImageButton fields that share its prefix; the layout must keep this
   * type or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ibtLiaotian;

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
  public final ImageView rocketIconEnter;

  @NonNull
  public final RoomMenuView roomMenuView;

  @NonNull
  public final TextView tvLiaotian;

  private LayoutViewRoomBottomFullscreentwelveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dragButtonsFL, @NonNull ImageButton ibRoomChat,
      @NonNull ImageButton ibtExpression, @NonNull ImageView ibtGiftAdmin,
      @NonNull TextView ibtLiaotian, @NonNull ImageButton ibtMic, @NonNull ImageButton ibtMore,
      @NonNull ImageButton ibtMute, @NonNull ImageButton ibtPhoto,
      @NonNull TextView ivChatRoomNewMsg, @NonNull FrameLayout privateMsgLayout,
      @NonNull ImageView rocketIconEnter, @NonNull RoomMenuView roomMenuView,
      @NonNull TextView tvLiaotian) {
    this.rootView = rootView;
    this.dragButtonsFL = dragButtonsFL;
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
    this.rocketIconEnter = rocketIconEnter;
    this.roomMenuView = roomMenuView;
    this.tvLiaotian = tvLiaotian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewRoomBottomFullscreentwelveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRoomBottomFullscreentwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the addView below is the only
    // attach; a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_view_room_bottom_fullscreentwelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRoomBottomFullscreentwelveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each lookup stores its id in id first, so at a break id names exactly the child that failed.
    // Example: if the first eight resolve and ibt_photo is missing, the message names ibt_photo
    // and the last five children are never searched.
    missingId: {
      id = R.id.dragButtonsFL;
      FrameLayout dragButtonsFL = ViewBindings.findChildViewById(rootView, id);
      if (dragButtonsFL == null) {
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
      TextView ibtLiaotian = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.private_msg_layout;
      FrameLayout privateMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgLayout == null) {
        break missingId;
      }

      id = R.id.rocketIconEnter;
      ImageView rocketIconEnter = ViewBindings.findChildViewById(rootView, id);
      if (rocketIconEnter == null) {
        break missingId;
      }

      id = R.id.roomMenuView;
      RoomMenuView roomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (roomMenuView == null) {
        break missingId;
      }

      id = R.id.tv_liaotian;
      TextView tvLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotian == null) {
        break missingId;
      }

      // The binding is built only here, after all fourteen lookups have passed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutViewRoomBottomFullscreentwelveBinding((LinearLayout) rootView, dragButtonsFL,
          ibRoomChat, ibtExpression, ibtGiftAdmin, ibtLiaotian, ibtMic, ibtMore, ibtMute, ibtPhoto,
          ivChatRoomNewMsg, privateMsgLayout, rocketIconEnter, roomMenuView, tvLiaotian);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
