/*
 * Binds a LinearLayout-rooted row with three TextViews and a RoundImageView, either by inflating
 * the layout or by wrapping an existing root. Both inflate overloads end in bind, which looks up
 * nickname, numText, timeText and userIcon in that order. bind builds the holder only when all
 * four are present, and otherwise throws a NullPointerException naming the first ID it could not
 * find.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFullyOpenChatRoomReceiveHongbaoDetailResultUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoundImageView userIcon;

  private ItemFullyOpenChatRoomReceiveHongbaoDetailResultUserBinding(
      @NonNull LinearLayout rootView, @NonNull TextView nickname, @NonNull TextView numText,
      @NonNull TextView timeText, @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.numText = numText;
    this.timeText = timeText;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullyOpenChatRoomReceiveHongbaoDetailResultUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullyOpenChatRoomReceiveHongbaoDetailResultUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent only supplies layout params, and attaching happens
    // through addView below. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fully_open_chat_room_receive_hongbao_detail_result_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullyOpenChatRoomReceiveHongbaoDetailResultUserBinding bind(
      @NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.nickname;
      // findChildViewById searches only the descendants of rootView and returns null when the ID
      // is absent, which sends control past the block to the exception.
      TextView nickname = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (nickname == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (numText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ((RoundImageView) ViewBindings.findChildViewById(rootView, id));
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new ItemFullyOpenChatRoomReceiveHongbaoDetailResultUserBinding((LinearLayout) rootView,
          nickname, numText, timeText, userIcon);
    }
    // Example: if timeText and userIcon are both absent, the third lookup breaks first, so the
    // message names timeText and never reaches userIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
