/*
 * Holds typed references to the views of the group_memberlist_item layout, whose root is a
 * LinearLayout. The two inflate overloads create the view and hand it to bind, which looks up five
 * required children. bind either returns a complete binding or throws, naming the first absent id.
 * itemView and the private root refer to the same LinearLayout object.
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

public final class GroupMemberlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields; it is never
   * a separate child view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AgeGenderView llAge;

  @NonNull
  public final ImageView meiliIcon;

  @NonNull
  public final CircleImageView memberIcon;

  @NonNull
  public final TextView memberNick;

  @NonNull
  public final TextView privateBtn;

  private GroupMemberlistItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull AgeGenderView llAge, @NonNull ImageView meiliIcon,
      @NonNull CircleImageView memberIcon, @NonNull TextView memberNick,
      @NonNull TextView privateBtn) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.llAge = llAge;
    this.meiliIcon = meiliIcon;
    this.memberIcon = memberIcon;
    this.memberNick = memberNick;
    this.privateBtn = privateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root that bind needs. A parent only
    // lends layout params here, and attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.group_memberlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberlistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by search. The cast throws ClassCastException if the
      // layout root is not a LinearLayout, before any child is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      // Children are checked in this order, so if several are absent only the first in this list
      // is reported.
      id = R.id.ll_age;
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.meiliIcon;
      ImageView meiliIcon = ViewBindings.findChildViewById(rootView, id);
      if (meiliIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      CircleImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_nick;
      TextView memberNick = ViewBindings.findChildViewById(rootView, id);
      if (memberNick == null) {
        break missingId;
      }

      id = R.id.privateBtn;
      TextView privateBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateBtn == null) {
        break missingId;
      }

      return new GroupMemberlistItemBinding((LinearLayout) rootView, itemView, llAge, meiliIcon,
          memberIcon, memberNick, privateBtn);
    }
    // id still holds the last id tried, which is the missing one, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
