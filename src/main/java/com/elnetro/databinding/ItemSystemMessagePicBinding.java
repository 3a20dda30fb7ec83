/*
 * Binds the item_system_message_pic layout: a LinearLayout root containing a RoundImageView, an
 * ImageView and three TextViews. Both inflate overloads lead to bind, which resolves the five
 * children by id in declaration order. It returns a binding only when every child exists, so all
 * public fields are non-null. The first absent child ends binding with an exception that names its
 * id.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSystemMessagePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSystemMessageItemContent;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  private ItemSystemMessagePicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivSystem, @NonNull TextView tvMore,
      @NonNull TextView tvSystemMessageItemContent, @NonNull TextView tvSystemMessageItemTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSystem = ivSystem;
    this.tvMore = tvMore;
    this.tvSystemMessageItemContent = tvSystemMessageItemContent;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching, so inflate
    // yields the item root that bind expects.
    View root = inflater.inflate(R.layout.item_system_message_pic, parent, false);
    // parent may be null only when this is false; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessagePicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and left unchanged on a break. If iv_icon and iv_system
    // resolve but tv_more does not, for example, the exception names tv_more and the last two ids
    // are not checked.
    missingId: {
      id = R.id.iv_icon;
      // The view under iv_icon must be a RoundImageView; a view of another class fails this
      // assignment with ClassCastException.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_content;
      TextView tvSystemMessageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_time;
      TextView tvSystemMessageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTime == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSystemMessagePicBinding((LinearLayout) rootView, ivIcon, ivSystem, tvMore,
          tvSystemMessageItemContent, tvSystemMessageItemTime);
    }
    // Converts the failing id to its resource name, so the message shows the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
