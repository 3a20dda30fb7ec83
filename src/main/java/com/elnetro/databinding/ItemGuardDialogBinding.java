/*
 * Binds the item_guard_dialog layout: a LinearLayout root with one CircleImageView, four
 * ImageViews and three TextViews, all exposed as public final fields. inflate creates the tree and
 * forwards its root to bind. bind fetches the eight children one by one and builds the binding
 * only after every lookup succeeds. A missing child aborts the whole bind with an exception, so
 * callers never see a partly filled binding.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemGuardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadGuardList;

  @NonNull
  public final ImageView ivNumberGuardList;

  @NonNull
  public final ImageView ivOneGuardList;

  @NonNull
  public final ImageView ivThreeGuardList;

  @NonNull
  public final ImageView ivTwoGuardList;

  @NonNull
  public final TextView tvNickGuardList;

  @NonNull
  public final TextView tvNumberGuardList;

  @NonNull
  public final TextView tvTimeGuardList;

  /**
   * Takes the views in the same id-alphabetical order in which bind finds them. Four parameters
   * share the ImageView type, so swapping two of them would still compile but would store the
   * wrong views.
   */
  private ItemGuardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadGuardList, @NonNull ImageView ivNumberGuardList,
      @NonNull ImageView ivOneGuardList, @NonNull ImageView ivThreeGuardList,
      @NonNull ImageView ivTwoGuardList, @NonNull TextView tvNickGuardList,
      @NonNull TextView tvNumberGuardList, @NonNull TextView tvTimeGuardList) {
    this.rootView = rootView;
    this.ivHeadGuardList = ivHeadGuardList;
    this.ivNumberGuardList = ivNumberGuardList;
    this.ivOneGuardList = ivOneGuardList;
    this.ivThreeGuardList = ivThreeGuardList;
    this.ivTwoGuardList = ivTwoGuardList;
    this.tvNickGuardList = tvNickGuardList;
    this.tvNumberGuardList = tvNumberGuardList;
    this.tvTimeGuardList = tvTimeGuardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; a non-null parent with false only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_guard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Eight lookups run in a fixed order. If iv_one_guard_list and tv_time_guard_list are both
    // absent, the break happens at iv_one_guard_list and the message names only that id, so adding
    // one missing view can reveal the next.
    missingId: {
      id = R.id.iv_head_guard_list;
      CircleImageView ivHeadGuardList = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGuardList == null) {
        break missingId;
      }

      id = R.id.iv_number_guard_list;
      ImageView ivNumberGuardList = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberGuardList == null) {
        break missingId;
      }

      id = R.id.iv_one_guard_list;
      ImageView ivOneGuardList = ViewBindings.findChildViewById(rootView, id);
      if (ivOneGuardList == null) {
        break missingId;
      }

      id = R.id.iv_three_guard_list;
      ImageView ivThreeGuardList = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeGuardList == null) {
        break missingId;
      }

      id = R.id.iv_two_guard_list;
      ImageView ivTwoGuardList = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoGuardList == null) {
        break missingId;
      }

      id = R.id.tv_nick_guard_list;
      TextView tvNickGuardList = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGuardList == null) {
        break missingId;
      }

      id = R.id.tv_number_guard_list;
      TextView tvNumberGuardList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberGuardList == null) {
        break missingId;
      }

      id = R.id.tv_time_guard_list;
      TextView tvTimeGuardList = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGuardList == null) {
        break missingId;
      }

      return new ItemGuardDialogBinding((LinearLayout) rootView, ivHeadGuardList,
          ivNumberGuardList, ivOneGuardList, ivThreeGuardList, ivTwoGuardList, tvNickGuardList,
          tvNumberGuardList, tvTimeGuardList);
    }
    // Runs only after a break. id always holds a looked-up value here, because each check assigns
    // it before searching for the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
