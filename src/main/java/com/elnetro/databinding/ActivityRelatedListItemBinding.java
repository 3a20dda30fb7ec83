/*
 * Gives typed access to the views of the activity_related_list_item layout: a RelativeLayout root
 * with a RoundImageView, an ImageView and four TextViews. The inflate overloads build the layout
 * and pass its root to bind, which resolves the six children by ID and constructs an instance only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRelatedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundImageView is the app's widget from com.elnetro.widget; the layout must declare that class
   * for iv_relate_head or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivRelateHead;

  @NonNull
  public final ImageView ivRelateRoomKind;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvRelateArea;

  @NonNull
  public final TextView tvRelateInRoomCount;

  @NonNull
  public final TextView tvRelateRoomName;

  private ActivityRelatedListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivRelateHead, @NonNull ImageView ivRelateRoomKind,
      @NonNull TextView tvOnlineState, @NonNull TextView tvRelateArea,
      @NonNull TextView tvRelateInRoomCount, @NonNull TextView tvRelateRoomName) {
    this.rootView = rootView;
    this.ivRelateHead = ivRelateHead;
    this.ivRelateRoomKind = ivRelateRoomKind;
    this.tvOnlineState = tvOnlineState;
    this.tvRelateArea = tvRelateArea;
    this.tvRelateInRoomCount = tvRelateInRoomCount;
    this.tvRelateRoomName = tvRelateRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params; when the view goes into a
    // container, the three-argument form with that container and attach false gives it the
    // container's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own RelativeLayout;
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_related_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_relate_head;
      RoundImageView ivRelateHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRelateHead == null) {
        break missingId;
      }

      id = R.id.iv_relate_room_kind;
      ImageView ivRelateRoomKind = ViewBindings.findChildViewById(rootView, id);
      if (ivRelateRoomKind == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_relate_area;
      TextView tvRelateArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateArea == null) {
        break missingId;
      }

      id = R.id.tv_relate_inRoom_count;
      TextView tvRelateInRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateInRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_relate_room_name;
      TextView tvRelateRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateRoomName == null) {
        break missingId;
      }

      // Cast needs a RelativeLayout root, else ClassCastException after all lookups passed.
      return new ActivityRelatedListItemBinding((RelativeLayout) rootView, ivRelateHead,
          ivRelateRoomKind, tvOnlineState, tvRelateArea, tvRelateInRoomCount, tvRelateRoomName);
    }
    // id holds the ID of the lookup that broke out; with the head and room kind views found but
    // tv_online_state absent, the message names R.id.tv_online_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
