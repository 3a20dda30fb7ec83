/*
 * Binds the detail_list_layout tree, whose root is a FrameLayout, to eight typed child views: a
 * back button, a bottom FrameLayout, two text views, a TwinklingRefreshLayout, a RecyclerView, a
 * RelativeLayout title bar and a bar view. inflate produces the root, detached or added to a
 * parent, and hands it to bind. bind resolves each child by id, one after another, and returns the
 * finished binding or throws on the first id it cannot find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class DetailListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rlDetailList;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView totalCoin;

  @NonNull
  public final View viewBar;

  private DetailListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull FrameLayout bottomLayout,
      @NonNull TextView detailName, @NonNull TwinklingRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rlDetailList, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView totalCoin, @NonNull View viewBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.detailName = detailName;
    this.mRefreshLayout = mRefreshLayout;
    this.rlDetailList = rlDetailList;
    this.rlTopTitle = rlTopTitle;
    this.totalCoin = totalCoin;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; if attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListLayoutBinding bind(@NonNull View rootView) {
    // Eight lookups share this one id variable; when one fails, the break leaves id set to that
    // view's id, which is then reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // findChildViewById is generic, so the result is cast here; a view of another class under
      // mRefreshLayout raises ClassCastException at this line instead of giving null.
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_detail_list;
      RecyclerView rlDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailList == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.total_coin;
      TextView totalCoin = ViewBindings.findChildViewById(rootView, id);
      if (totalCoin == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // viewBar is kept as a plain View, so any view class under view_bar passes this lookup.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // All eight checks have passed at this point; the root cast to FrameLayout throws
      // ClassCastException if the layout root is some other class.
      return new DetailListLayoutBinding((FrameLayout) rootView, backBtn, bottomLayout, detailName,
          mRefreshLayout, rlDetailList, rlTopTitle, totalCoin, viewBar);
    }
    // Only reached by a break, never after the return above, so id always holds a view that was
    // looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
