/*
 * Binds the views of the layout_fully_open_chat_room_receive_hongbao layout, whose root is a
 * LinearLayout. Both inflate overloads create the tree and hand its root to bind. bind looks up
 * seven child ids in order and throws on the first one missing, so every field of an instance is
 * set. bgLayout needs no search, because bind takes it from the root view itself.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFullyOpenChatRoomReceiveHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes made through it, such as background or padding, affect
   * the whole layout.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView coinsNumTextView;

  @NonNull
  public final LinearLayout hongbaoNumLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final FrameLayout openHongbaoLayout;

  /**
   * Must be a com.elnetro.widget.RoundImageView or a subclass. Another view class under user_icon
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userNickNameTextView;

  @NonNull
  public final TextView viewDetailTextView;

  private LayoutFullyOpenChatRoomReceiveHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView coinsNumTextView,
      @NonNull LinearLayout hongbaoNumLayout, @NonNull TextView infoTextView,
      @NonNull FrameLayout openHongbaoLayout, @NonNull RoundImageView userIcon,
      @NonNull TextView userNickNameTextView, @NonNull TextView viewDetailTextView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.coinsNumTextView = coinsNumTextView;
    this.hongbaoNumLayout = hongbaoNumLayout;
    this.infoTextView = infoTextView;
    this.openHongbaoLayout = openHongbaoLayout;
    this.userIcon = userIcon;
    this.userNickNameTextView = userNickNameTextView;
    this.viewDetailTextView = viewDetailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullyOpenChatRoomReceiveHongbaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutFullyOpenChatRoomReceiveHongbaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_fully_open_chat_room_receive_hongbao, parent,
        false);
    if (attachToParent) {
      // Runs before bind, so a missing id throws after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomReceiveHongbaoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root is the only check on bgLayout. A root that is not a LinearLayout throws
      // ClassCastException before any id is looked up.
      LinearLayout bgLayout = (LinearLayout) rootView;

      id = R.id.coins_num_textView;
      TextView coinsNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsNumTextView == null) {
        break missingId;
      }

      id = R.id.hongbao_num_layout;
      LinearLayout hongbaoNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoNumLayout == null) {
        break missingId;
      }

      id = R.id.info_textView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.open_hongbao_layout;
      FrameLayout openHongbaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (openHongbaoLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_nick_name_textView;
      TextView userNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTextView == null) {
        break missingId;
      }

      id = R.id.view_detail_textView;
      TextView viewDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailTextView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bgLayout, so getRoot() and bgLayout return
      // the same view.
      return new LayoutFullyOpenChatRoomReceiveHongbaoBinding((LinearLayout) rootView, bgLayout,
          coinsNumTextView, hongbaoNumLayout, infoTextView, openHongbaoLayout, userIcon,
          userNickNameTextView, viewDetailTextView);
    }
    // getResourceName converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
