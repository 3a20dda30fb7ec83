/*
 * Binds the country list screen: a LinearLayout root with a top title bar, back button,
 * pull-to-refresh container and a RecyclerView of countries. bind looks up six required ids in a
 * fixed order and builds the binding only if all are found. The first absent id ends the search
 * and is reported by name in a NullPointerException. The inflate overloads create the tree from
 * activity_all_country_layout and pass it straight to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAllCountryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TwinklingRefreshLayout, so the view with id mRefreshLayout in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rlCountryList;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBar;

  private ActivityAllCountryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryName, @NonNull ImageView ivBack,
      @NonNull TwinklingRefreshLayout mRefreshLayout, @NonNull RecyclerView rlCountryList,
      @NonNull RelativeLayout rlTopTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.ivBack = ivBack;
    this.mRefreshLayout = mRefreshLayout;
    this.rlCountryList = rlCountryList;
    this.rlTopTitle = rlTopTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCountryLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // findChildViewById is generic and takes its type from this assignment; if the view found is
      // some other class, the cast throws ClassCastException instead of reaching the missing-id
      // report.
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCountry_list;
      RecyclerView rlCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryList == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // This is the last check: reaching the constructor means all six lookups returned non-null,
      // which is what keeps the @NonNull fields true.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityAllCountryLayoutBinding((LinearLayout) rootView, countryName, ivBack,
          mRefreshLayout, rlCountryList, rlTopTitle, viewBar);
    }
    // Reached only through a break, so id names the first missing view; the int is turned back
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
