/*
 * Binds the views of the layout_view_room_bottom_topic layout into public final fields and exposes
 * its LinearLayout root through getRoot. It looks up the same twelve ids as
 * LayoutViewRoomBottomNormalBinding, but here ibtLiaotian is a TextView rather than an
 * ImageButton, so code written against one binding cannot use the other's field unchanged. inflate
 * creates the view tree and hands it to bind, which either returns a complete binding or throws
 * for the first id it cannot find.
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

public final class LayoutViewRoomBottomTopicBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiaotian;

  @NonNull
  public final ImageButton ibRoomChat;

  @NonNull
  public final ImageButton ibtExpression;

  @NonNull
  public final ImageView ibtGiftAdmin;

  /**
   * A TextView here, where the normal bottom bar binding has an ImageButton under the same id; the
   * layout's element must match this type or the assignment in bind throws ClassCastException.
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
  public final TextView tvLiaotian;

  private LayoutViewRoomBottomTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiaotian, @NonNull ImageButton ibRoomChat,
      @NonNull ImageButton ibtExpression, @NonNull ImageView ibtGiftAdmin,
      @NonNull TextView ibtLiaotian, @NonNull ImageButton ibtMic, @NonNull ImageButton ibtMore,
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
  public static LayoutViewRoomBottomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRoomBottomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root itself, which bind
    // requires; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_view_room_bottom_topic, parent, false);
    // Attaching by hand needs a non-null parent, so passing null with true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRoomBottomTopicBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block and skips the constructor; the fixed order means
    // that when several views are missing, only the first one checked is reported.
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

      // Reached only after all twelve lookups succeeded; a root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new LayoutViewRoomBottomTopicBinding((LinearLayout) rootView, flLiaotian, ibRoomChat,
          ibtExpression, ibtGiftAdmin, ibtLiaotian, ibtMic, ibtMore, ibtMute, ibtPhoto,
          ivChatRoomNewMsg, privateMsgLayout, tvLiaotian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
