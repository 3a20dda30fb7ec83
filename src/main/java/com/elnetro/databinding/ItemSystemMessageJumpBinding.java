/*
 * Binds the item_system_message_jump layout: a LinearLayout root containing an ImageView, a nested
 * LinearLayout and two TextViews. inflate creates the views and defers to bind, which requires all
 * four children and stores them in final public fields. A layout missing any of them causes an
 * exception that names the first absent id in lookup order.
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

import androidx.viewbinding.ViewBindings;

public final class ItemSystemMessageJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvSystemMessageItemContent;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  private ItemSystemMessageJumpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSystem,
      @NonNull LinearLayout llMessage, @NonNull TextView tvSystemMessageItemContent,
      @NonNull TextView tvSystemMessageItemTime) {
    this.rootView = rootView;
    this.ivSystem = ivSystem;
    this.llMessage = llMessage;
    this.tvSystemMessageItemContent = tvSystemMessageItemContent;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the returned value the item root, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_system_message_jump, parent, false);
    // When this is true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageJumpBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break carries the failing id out of the block.
    // With no matching iv_system, for instance, the three later lookups are skipped and iv_system
    // is reported.
    missingId: {
      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ll_message;
      // The child with this id must be a LinearLayout; another view class fails the assignment
      // with ClassCastException.
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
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

      // Built only after all four children resolved. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSystemMessageJumpBinding((LinearLayout) rootView, ivSystem, llMessage,
          tvSystemMessageItemContent, tvSystemMessageItemTime);
    }
    // getResourceName yields the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
