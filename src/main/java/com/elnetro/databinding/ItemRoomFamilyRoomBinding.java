/*
 * Gives direct field access to the five child views of the item_room_family_room layout under a
 * RelativeLayout root: a RoundImageView cover, an ImageView flag and three TextViews. The two
 * inflate methods create the tree from the layout resource and delegate to bind. bind is also the
 * entry point for views inflated elsewhere. It checks the children in declaration order and throws
 * on the first one not found, so a returned binding never holds a null field.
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

public final class ItemRoomFamilyRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvShowId;

  @NonNull
  public final TextView tvTitle;

  private ItemRoomFamilyRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivFlag, @NonNull TextView tvOnline,
      @NonNull TextView tvShowId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.tvOnline = tvOnline;
    this.tvShowId = tvShowId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomFamilyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is left detached and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomFamilyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says, so the manual addView
    // below attaches the root at most once.
    View root = inflater.inflate(R.layout.item_room_family_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomFamilyRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // This ID is mixed case, tv_showId, and the lookup uses that exact R constant; if no view
      // with it exists, bind throws naming it.
      id = R.id.tv_showId;
      TextView tvShowId = ViewBindings.findChildViewById(rootView, id);
      if (tvShowId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemRoomFamilyRoomBinding((RelativeLayout) rootView, ivCover, ivFlag, tvOnline,
          tvShowId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
