/*
 * Binds the item_group_room_msg_left layout: a LinearLayout root holding a RoundImageView, an
 * EmojiTextView and a TextView, each exposed as a public final field. inflate creates the tree and
 * delegates to bind. bind resolves the three children and constructs the binding, or throws when
 * any of them is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupRoomMsgLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final EmojiTextView tvMsgText;

  @NonNull
  public final TextView tvSendtime;

  private ItemGroupRoomMsgLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull EmojiTextView tvMsgText,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMsgText = tvMsgText;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoomMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is free-standing and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoomMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_room_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoomMsgLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      // findChildViewById takes its type from the variable, so a view under tv_msg_text that is
      // not an EmojiTextView raises ClassCastException at this assignment instead of giving a null
      // result.
      EmojiTextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      return new ItemGroupRoomMsgLeftBinding((LinearLayout) rootView, ivHead, tvMsgText,
          tvSendtime);
    }
    // Reached only through a break, with id holding the first lookup that came back null;
    // getResourceName turns it into a package:id/entry style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
