/*
 * Connects the search_accomp_dialog layout to typed references for its eight required child views,
 * including a RecyclerView, a TwinklingRefreshLayout, a SlidingTabLayout and a ViewPager. inflate
 * parses the layout, optionally adds it to a parent and delegates to bind. bind checks each child
 * in declaration order and either returns a holder with every field set or throws. Because the
 * fields are final and the constructor is private, a holder never lacks a view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchAccompDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final LinearLayout llMusicSong;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final TwinklingRefreshLayout searchRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLaySearchSong;

  @NonNull
  public final ViewPager vpSearchSong;

  private SearchAccompDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtClean, @NonNull LinearLayout llMusicSong,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView searchBtn,
      @NonNull EditText searchKey, @NonNull TwinklingRefreshLayout searchRefreshLayout,
      @NonNull SlidingTabLayout tabLaySearchSong, @NonNull ViewPager vpSearchSong) {
    this.rootView = rootView;
    this.ibtClean = ibtClean;
    this.llMusicSong = llMusicSong;
    this.mRecyclerView = mRecyclerView;
    this.searchBtn = searchBtn;
    this.searchKey = searchKey;
    this.searchRefreshLayout = searchRefreshLayout;
    this.tabLaySearchSong = tabLaySearchSong;
    this.vpSearchSong = vpSearchSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAccompDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAccompDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent only through
    // the explicit addView call, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.search_accomp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAccompDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view being looked up. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, R.id.ibt_clean);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.ll_musicSong;
      LinearLayout llMusicSong = ViewBindings.findChildViewById(rootView, R.id.ll_musicSong);
      if (llMusicSong == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, R.id.searchBtn);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchKey;
      EditText searchKey = ViewBindings.findChildViewById(rootView, R.id.searchKey);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.search_refresh_layout;
      TwinklingRefreshLayout searchRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.search_refresh_layout);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLay_search_song;
      SlidingTabLayout tabLaySearchSong = ViewBindings.findChildViewById(rootView, R.id.tabLay_search_song);
      if (tabLaySearchSong == null) {
        break missingId;
      }

      id = R.id.vp_search_song;
      ViewPager vpSearchSong = ViewBindings.findChildViewById(rootView, R.id.vp_search_song);
      if (vpSearchSong == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root element is a different type.
      return new SearchAccompDialogBinding((LinearLayout) rootView, ibtClean, llMusicSong,
          mRecyclerView, searchBtn, searchKey, searchRefreshLayout, tabLaySearchSong, vpSearchSong);
    }
    // The message carries the resource name rather than the raw integer, for example the name of
    // search_refresh_layout when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
