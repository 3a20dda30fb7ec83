/*
 * Holds typed references to the eight required views of the user_zone_my_gift layout, so callers
 * reach them without looking each one up. An instance comes only from inflate or bind. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up every required id
 * and passes the views to the private constructor. Because the fields are final and set once, a
 * binding keeps the same views for its lifetime, and creating one either yields all eight views or
 * throws.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class UserZoneMyGiftBinding implements ViewBinding {
  /**
   * This root is what getRoot returns. bind casts the incoming view to LinearLayout only after all
   * eight lookups succeed, so a root of another type fails with a ClassCastException at that
   * point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TextView giftNumTextView;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final FrameLayout giftRecyclerLayout;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final View statusBarView;

  private UserZoneMyGiftBinding(@NonNull LinearLayout rootView, @NonNull AutoMirroredImageView backBtn,
      @NonNull TextView giftNumTextView, @NonNull RecyclerView giftRecycler,
      @NonNull FrameLayout giftRecyclerLayout, @NonNull TwinklingRefreshLayout mRefreshLayout,
      @NonNull TextView nickNameTextView, @NonNull ImageView noDataImageView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.giftNumTextView = giftNumTextView;
    this.giftRecycler = giftRecycler;
    this.giftRecyclerLayout = giftRecyclerLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.nickNameTextView = nickNameTextView;
    this.noDataImageView = noDataImageView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's own layout attributes are not turned
   * into layout params until some container adds it.
   */
  @NonNull
  public static UserZoneMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserZoneMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. The false keeps the inflater from attaching, because attaching is done
    // below by addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_zone_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserZoneMyGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so at a break id names the view that was not found.
    // For example, if backBtn is found but giftNumTextView is not, id is R.id.giftNumTextView, and
    // the six later views are never searched.
    missingId: {
      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.giftNumTextView;
      TextView giftNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumTextView == null) {
        break missingId;
      }

      id = R.id.giftRecycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.giftRecyclerLayout;
      FrameLayout giftRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new UserZoneMyGiftBinding((LinearLayout) rootView, backBtn, giftNumTextView,
          giftRecycler, giftRecyclerLayout, mRefreshLayout, nickNameTextView, noDataImageView,
          statusBarView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
