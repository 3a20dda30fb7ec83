/*
 * Binds fragment_search_room, a screen with a LinearLayout root. It holds a flow layout, history
 * and refresh icons, a content container, a TwinklingRefreshLayout, two RecyclerViews and several
 * text and hint views. bind resolves all twelve children in one pass and builds the binding only
 * when every one exists; the inflate overloads create the view tree and delegate to bind. The
 * fields are public and final, so callers read the views directly and cannot reassign them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.MyFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final ImageView ivSearchRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * rv and rvData are separate RecyclerViews with distinct ids, R.id.rv and R.id.rv_data.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoSearchResult;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSearchHistoryEmpty;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvSearchResultHint;

  @NonNull
  public final TextView tvSearchResultTitle;

  /**
   * Private, and only called from bind once all twelve lookups have succeeded.
   */
  private FragmentSearchRoomBinding(@NonNull LinearLayout rootView,
      @NonNull MyFlowLayout flowLayout, @NonNull ImageView ivDelHistory,
      @NonNull ImageView ivSearchRefresh, @NonNull LinearLayout llContent,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvData, @NonNull TextView tvNoSearchResult,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvSearchHistoryEmpty,
      @NonNull View tvSearchResultHint, @NonNull TextView tvSearchResultTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivDelHistory = ivDelHistory;
    this.ivSearchRefresh = ivSearchRefresh;
    this.llContent = llContent;
    this.refresh = refresh;
    this.rv = rv;
    this.rvData = rvData;
    this.tvNoSearchResult = tvNoSearchResult;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSearchHistoryEmpty = tvSearchHistoryEmpty;
    this.tvSearchResultHint = tvSearchResultHint;
    this.tvSearchResultTitle = tvSearchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. Attaching by hand below keeps the order: inflate,
    // add to parent, then bind.
    View root = inflater.inflate(R.layout.fragment_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRoomBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and reaching the return means every one found a view. If
    // rv_data is missing, say, the block breaks right after rv succeeds and id keeps R.id.rv_data,
    // so the message names that view.
    missingId: {
      id = R.id.flow_layout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_del_history;
      ImageView ivDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_refresh;
      ImageView ivSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh is a TwinklingRefreshLayout, and its lookup comes between ll_content and rv. If it
      // is missing, any later missing view does not show up in the error.
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_no_search_result;
      TextView tvNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_history_empty;
      TextView tvSearchHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_result_hint;
      // Stored as a View to match the field's type.
      View tvSearchResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultHint == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      TextView tvSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentSearchRoomBinding((LinearLayout) rootView, flowLayout, ivDelHistory,
          ivSearchRefresh, llContent, refresh, rv, rvData, tvNoSearchResult, tvRecommendTitle,
          tvSearchHistoryEmpty, tvSearchResultHint, tvSearchResultTitle);
    }
    // Only reached through a break, so id always holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
