/*
 * Binds item_activites_list, a FrameLayout root holding a RoundImageView and three TextViews.
 * inflate builds the view tree and passes the root to bind. bind resolves the four ids in order
 * and returns a binding only when every one is present. The first missing id ends the lookups in a
 * NullPointerException that names it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemActivitesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * RoundImageView comes from com.elnetro.widget. A view of another class under iv_cover makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemActivitesListBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvRoomId, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvRoomId = tvRoomId;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root rather than parent. parent still supplies layout
    // params when it is given.
    View root = inflater.inflate(R.layout.item_activites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return with id unchanged. For example, if iv_cover and
    // tv_room_id are found but tv_time is not, the error names tv_time and tv_title is never
    // looked up.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ItemActivitesListBinding((FrameLayout) rootView, ivCover, tvRoomId, tvTime,
          tvTitle);
    }
    // Converts the failed id into its package:type/entry resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
