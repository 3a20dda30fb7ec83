/*
 * Collects the views of the dialog_recommend layout: a RelativeLayout root and eight children,
 * including the project widgets RoundImageView and AgeGenderView. inflate builds the tree from the
 * layout resource and hands it to bind. bind checks the children in a fixed order and either
 * constructs the binding or throws a NullPointerException that names the first ID it could not
 * find. The fields are final and are assigned once in the private constructor.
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one inflated dialog_recommend tree; instances come only from bind.
 */
public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotTabRecommendItemAddFriend;

  /**
   * Declared as a TextView, matching its lookup in bind, despite the prefix of its name.
   */
  @NonNull
  public final TextView ivHotTabRecommendItemLike;

  @NonNull
  public final TextView ivHotTabRecommendItemSendFlower;

  @NonNull
  public final RoundImageView ivLikeNoticeDialogHead;

  /**
   * The lookup result is assigned to AgeGenderView, so a view of an unrelated class under this ID
   * fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final AgeGenderView lLayoutHotTabRecommendItemSex;

  /**
   * Unlike the root, this RelativeLayout is a child found by the ll_head ID.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvFollow;

  private DialogRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotTabRecommendItemAddFriend, @NonNull TextView ivHotTabRecommendItemLike,
      @NonNull TextView ivHotTabRecommendItemSendFlower,
      @NonNull RoundImageView ivLikeNoticeDialogHead,
      @NonNull AgeGenderView lLayoutHotTabRecommendItemSex, @NonNull RelativeLayout llHead,
      @NonNull TextView nickname, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivHotTabRecommendItemAddFriend = ivHotTabRecommendItemAddFriend;
    this.ivHotTabRecommendItemLike = ivHotTabRecommendItemLike;
    this.ivHotTabRecommendItemSendFlower = ivHotTabRecommendItemSendFlower;
    this.ivLikeNoticeDialogHead = ivLikeNoticeDialogHead;
    this.lLayoutHotTabRecommendItemSex = lLayoutHotTabRecommendItemSex;
    this.llHead = llHead;
    this.nickname = nickname;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can build layout params; it never attaches the view
    // itself, and the addView below runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it holds the ID that returned null; if
    // nickname is missing, for example, the exception names R.id.nickname.
    int id;
    missingId: {
      id = R.id.ivHotTabRecommendItemAddFriend;
      ImageView ivHotTabRecommendItemAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTabRecommendItemAddFriend == null) {
        break missingId;
      }

      id = R.id.ivHotTabRecommendItemLike;
      TextView ivHotTabRecommendItemLike = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTabRecommendItemLike == null) {
        break missingId;
      }

      id = R.id.ivHotTabRecommendItemSendFlower;
      TextView ivHotTabRecommendItemSendFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTabRecommendItemSendFlower == null) {
        break missingId;
      }

      id = R.id.ivLikeNoticeDialogHead;
      RoundImageView ivLikeNoticeDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNoticeDialogHead == null) {
        break missingId;
      }

      id = R.id.lLayoutHotTabRecommendItemSex;
      AgeGenderView lLayoutHotTabRecommendItemSex = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutHotTabRecommendItemSex == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found; a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new DialogRecommendBinding((RelativeLayout) rootView, ivHotTabRecommendItemAddFriend,
          ivHotTabRecommendItemLike, ivHotTabRecommendItemSendFlower, ivLikeNoticeDialogHead,
          lLayoutHotTabRecommendItemSex, llHead, nickname, tvFollow);
    }
    // Runs only after a break and converts the failing int ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
