/*
 * Binds the activity_private_more_top_list_item layout, with a FrameLayout root, to typed fields
 * for its background image, user head image, an overlay image, three RelativeLayout groups and a
 * text view. inflate builds the layout and passes the root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up seven children by id and throws
 * NullPointerException naming the first one missing. The flPrivatesItem field is the root itself,
 * so it shares its object with rootView.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPrivateMoreTopListItemBinding implements ViewBinding {
  /**
   * Shared with flPrivatesItem; both come from casting the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id, so it has no null check in bind.
   */
  @NonNull
  public final FrameLayout flPrivatesItem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivItemCreateRoom;

  @NonNull
  public final CircleImageView ivPrivateUserHead;

  @NonNull
  public final RoundImageView ivUnderImg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlItemComment;

  @NonNull
  public final RelativeLayout rlItemFirst;

  @NonNull
  public final TextView tvItemWords;

  private ActivityPrivateMoreTopListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPrivatesItem, @NonNull ImageView ivBg,
      @NonNull ImageView ivItemCreateRoom, @NonNull CircleImageView ivPrivateUserHead,
      @NonNull RoundImageView ivUnderImg, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlItemComment, @NonNull RelativeLayout rlItemFirst,
      @NonNull TextView tvItemWords) {
    this.rootView = rootView;
    this.flPrivatesItem = flPrivatesItem;
    this.ivBg = ivBg;
    this.ivItemCreateRoom = ivItemCreateRoom;
    this.ivPrivateUserHead = ivPrivateUserHead;
    this.ivUnderImg = ivUnderImg;
    this.rlHead = rlHead;
    this.rlItemComment = rlItemComment;
    this.rlItemFirst = rlItemFirst;
    this.tvItemWords = tvItemWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateMoreTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateMoreTopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and addView below does
    // the attaching; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_private_more_top_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateMoreTopListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, because ViewBindings.findChildViewById searches only the
      // root's children and their descendants and cannot return the root itself; a root that is
      // not a FrameLayout fails here with ClassCastException.
      FrameLayout flPrivatesItem = (FrameLayout) rootView;

      // The first id assigned, so if iv_bg is missing it is the name reported, whatever else is
      // absent.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_item_create_room;
      ImageView ivItemCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_private_user_head;
      // A view with this id that is not a CircleImageView fails with ClassCastException at this
      // assignment rather than with a null.
      CircleImageView ivPrivateUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateUserHead == null) {
        break missingId;
      }

      id = R.id.iv_under_img;
      RoundImageView ivUnderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderImg == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_item_comment;
      RelativeLayout rlItemComment = ViewBindings.findChildViewById(rootView, id);
      if (rlItemComment == null) {
        break missingId;
      }

      id = R.id.rl_item_first;
      RelativeLayout rlItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFirst == null) {
        break missingId;
      }

      id = R.id.tv_item_words;
      TextView tvItemWords = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWords == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as flPrivatesItem; the
      // positional order must match the constructor's parameters.
      return new ActivityPrivateMoreTopListItemBinding((FrameLayout) rootView, flPrivatesItem,
          ivBg, ivItemCreateRoom, ivPrivateUserHead, ivUnderImg, rlHead, rlItemComment, rlItemFirst,
          tvItemWords);
    }
    // Turns the id left at the break into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
