/*
 * Holds typed references to the views of the item_room_chat_private layout, which has a
 * LinearLayout root, three TextViews, a CircleImageView and an EmojiTextView. inflate builds the
 * view tree and hands it to bind. bind resolves the five children in a fixed order and fails on
 * the first one that is absent.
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
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemRoomChatPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatHint;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  private ItemRoomChatPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView chatHint,
      @NonNull CircleImageView ivHead, @NonNull EmojiTextView tvContent, @NonNull TextView tvNick,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatHint = chatHint;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to derive the root's layout params from,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false because attaching happens in the check below. A true flag needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_room_chat_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatPrivateBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out to the error path below and skips
    // construction.
    missingId: {
      id = R.id.chat_hint;
      TextView chatHint = ViewBindings.findChildViewById(rootView, id);
      if (chatHint == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // five children were found.
      return new ItemRoomChatPrivateBinding((LinearLayout) rootView, chatHint, ivHead, tvContent, tvNick,
          tvTime);
    }
    // Turns the int left in id by the failed step into its resource name. For example, a missing
    // tv_time yields a message ending in the full resource name of tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
