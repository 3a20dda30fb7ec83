/*
 * Binds the activity_private_more_layout layout, with a RelativeLayout root, to typed fields for
 * its refresh container, two RecyclerViews, a title bar and a bottom info area. inflate builds the
 * layout and passes the root to bind. bind looks up twelve children by id in a fixed order and
 * stops at the first one missing, throwing NullPointerException with its resource name. The
 * rlParent field is not looked up: it is the root itself, so rootView and rlParent refer to the
 * same object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPrivateMoreLayoutBinding implements ViewBinding {
  /**
   * Same object as rlParent; bind casts the received view to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final CircleImageView ivHeadBottom;

  @NonNull
  public final AutoMirroredImageView ivPrivateBack;

  @NonNull
  public final ImageView ivPrivateSearch;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBottomParent;

  /**
   * Refers to the root view rather than a child, so changing this view also changes what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rlProfileBottomList;

  @NonNull
  public final RecyclerView rlProfileList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBottomItemWord;

  @NonNull
  public final TextView tvPrivateBottomItemNick;

  private ActivityPrivateMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flParent, @NonNull CircleImageView ivHeadBottom,
      @NonNull AutoMirroredImageView ivPrivateBack, @NonNull ImageView ivPrivateSearch,
      @NonNull LinearLayout llBottomInfo, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RelativeLayout rlBottomParent, @NonNull RelativeLayout rlParent,
      @NonNull RecyclerView rlProfileBottomList, @NonNull RecyclerView rlProfileList,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBottomItemWord,
      @NonNull TextView tvPrivateBottomItemNick) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivHeadBottom = ivHeadBottom;
    this.ivPrivateBack = ivPrivateBack;
    this.ivPrivateSearch = ivPrivateSearch;
    this.llBottomInfo = llBottomInfo;
    this.refresh = refresh;
    this.rlBottomParent = rlBottomParent;
    this.rlParent = rlParent;
    this.rlProfileBottomList = rlProfileBottomList;
    this.rlProfileList = rlProfileList;
    this.rlTitle = rlTitle;
    this.tvBottomItemWord = tvBottomItemWord;
    this.tvPrivateBottomItemNick = tvPrivateBottomItemNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below so inflate
    // returns this layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if several views are missing, fl_parent is named whenever it is one of
      // them.
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.ivHeadBottom;
      CircleImageView ivHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBottom == null) {
        break missingId;
      }

      id = R.id.iv_private_back;
      AutoMirroredImageView ivPrivateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateBack == null) {
        break missingId;
      }

      id = R.id.iv_private_search;
      ImageView ivPrivateSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_bottom_parent;
      RelativeLayout rlBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomParent == null) {
        break missingId;
      }

      // The root's own id cannot be found this way, because ViewBindings.findChildViewById
      // searches only the root's children and their descendants; the root is cast instead, so
      // rlParent has no null check and id is left unchanged. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // The lookup order sets which missing id is reported; for example, if rl_bottom_parent is
      // found but rl_profile_bottom_list is not, id equals R.id.rl_profile_bottom_list at the
      // break.
      id = R.id.rl_profile_bottom_list;
      RecyclerView rlProfileBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileBottomList == null) {
        break missingId;
      }

      id = R.id.rl_profile_list;
      RecyclerView rlProfileList = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_item_word;
      TextView tvBottomItemWord = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomItemWord == null) {
        break missingId;
      }

      id = R.id.tv_private_bottom_item_nick;
      TextView tvPrivateBottomItemNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateBottomItemNick == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is passed both as the root and,
      // through rlParent, as a field, and the positional arguments must match the constructor's
      // order.
      return new ActivityPrivateMoreLayoutBinding((RelativeLayout) rootView, flParent, ivHeadBottom,
          ivPrivateBack, ivPrivateSearch, llBottomInfo, refresh, rlBottomParent, rlParent,
          rlProfileBottomList, rlProfileList, rlTitle, tvBottomItemWord, tvPrivateBottomItemNick);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
