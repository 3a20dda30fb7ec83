/*
 * Gives typed access to the seven child views of one inflated row layout. Both inflate methods end
 * in bind, which can also be called on a view already in hand. bind looks up each child by id and
 * builds the binding only when all are found, so every public field is non-null once an instance
 * exists.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class BordercastMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final AgeGenderView sexAg;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private, so bind is the only caller, and bind calls it only after each of the seven lookups
   * has returned a view.
   */
  private BordercastMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView msgContent,
      @NonNull TextView msgTime, @NonNull TextView nickName, @NonNull ImageView nobleIcon,
      @NonNull AgeGenderView sexAg, @NonNull RoundImageView userIcon, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.nickName = nickName;
    this.nobleIcon = nobleIcon;
    this.sexAg = sexAg;
    this.userIcon = userIcon;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BordercastMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BordercastMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens by hand below, so root is always
    // the layout's own root rather than parent, which is what bind needs; parent still supplies
    // LayoutParams. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.bordercast_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BordercastMsgItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out of the block. For example, if
    // msgContent is found but msgTime is not, id still holds R.id.msgTime, the remaining lookups
    // are skipped and the exception below names msgTime.
    missingId: {
      id = R.id.msgContent;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.sexAg;
      AgeGenderView sexAg = ViewBindings.findChildViewById(rootView, id);
      if (sexAg == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new BordercastMsgItemBinding((LinearLayout) rootView, msgContent, msgTime, nickName,
          nobleIcon, sexAg, userIcon, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
