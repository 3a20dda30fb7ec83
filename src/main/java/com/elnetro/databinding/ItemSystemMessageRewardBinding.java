/*
 * Binds the item_system_message_reward layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout and three TextViews. inflate creates the views and optionally attaches them, then
 * passes the root to bind. bind checks all five children in declaration order and builds the
 * binding only if every one is present. Otherwise it throws an exception naming the first id that
 * was not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSystemMessageRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  private ItemSystemMessageRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llContent, @NonNull TextView tvButton,
      @NonNull TextView tvContent, @NonNull TextView tvSystemMessageItemTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; false keeps the returned view the item root and
    // leaves attaching to the step below.
    View root = inflater.inflate(R.layout.item_system_message_reward, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageRewardBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break carries the first failing id out of the
    // block. Later lookups are not attempted after a failure.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Despite the ll prefix, this child is looked up as a RelativeLayout; a LinearLayout with
      // this id would fail the assignment with ClassCastException.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_time;
      TextView tvSystemMessageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTime == null) {
        break missingId;
      }

      // Built only after all five children resolve. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSystemMessageRewardBinding((LinearLayout) rootView, ivIcon, llContent, tvButton,
          tvContent, tvSystemMessageItemTime);
    }
    // getResourceName gives the id's package:type/entry name, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
