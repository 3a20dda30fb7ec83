/*
 * Binds the fragment_main_tab_homepage_discover_new layout, which sits under a FrameLayout root
 * and holds eleven required views. These are two AutoMirroredImageView arrows, two
 * RelativeLayouts, two RecyclerViews, a ScrollRecyclerView, a NestedScrollView, two ImageViews and
 * a TwinklingRefreshLayout. inflate creates the tree under an optional parent and passes its root
 * to bind. bind checks the views one by one in field order and reports the first missing one by
 * resource name. Otherwise it returns a holder of final references to them.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.ScrollRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageDiscoverNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView arrowIcon;

  @NonNull
  public final RelativeLayout countriesLayout;

  @NonNull
  public final RecyclerView countriesRecycler;

  @NonNull
  public final RecyclerView countryRoomsRecycler;

  @NonNull
  public final AutoMirroredImageView eventArrowIcon;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Declared as the project's ScrollRecyclerView rather than RecyclerView, so bind demands that
   * subclass under newRoomsRecycler.
   */
  @NonNull
  public final ScrollRecyclerView newRoomsRecycler;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final TwinklingRefreshLayout twinklingRFL;

  /**
   * Parameter order must stay in step with the call at the end of bind. Several neighbours share a
   * type, such as countriesRecycler and countryRoomsRecycler, so a swap would compile unnoticed.
   */
  private FragmentMainTabHomepageDiscoverNewBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView arrowIcon, @NonNull RelativeLayout countriesLayout,
      @NonNull RecyclerView countriesRecycler, @NonNull RecyclerView countryRoomsRecycler,
      @NonNull AutoMirroredImageView eventArrowIcon, @NonNull RelativeLayout eventLayout,
      @NonNull ImageView locationIcon, @NonNull ScrollRecyclerView newRoomsRecycler,
      @NonNull NestedScrollView nsv, @NonNull ImageView roomIcon,
      @NonNull TwinklingRefreshLayout twinklingRFL) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.countriesLayout = countriesLayout;
    this.countriesRecycler = countriesRecycler;
    this.countryRoomsRecycler = countryRoomsRecycler;
    this.eventArrowIcon = eventArrowIcon;
    this.eventLayout = eventLayout;
    this.locationIcon = locationIcon;
    this.newRoomsRecycler = newRoomsRecycler;
    this.nsv = nsv;
    this.roomIcon = roomIcon;
    this.twinklingRFL = twinklingRFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentMainTabHomepageDiscoverNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomepageDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the FrameLayout root is returned, then attaches it explicitly
    // when requested.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage_discover_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomepageDiscoverNewBinding bind(@NonNull View rootView) {
    // Each missing view records its id and leaves the block to be reported.
    int id;
    missingId: {
      // Lookups follow field order. If arrow_icon and nsv are both missing, arrow_icon is the id
      // reported.
      AutoMirroredImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
      if (arrowIcon == null) {
        id = R.id.arrow_icon;
        break missingId;
      }

      RelativeLayout countriesLayout = ViewBindings.findChildViewById(rootView, R.id.countries_layout);
      if (countriesLayout == null) {
        id = R.id.countries_layout;
        break missingId;
      }

      RecyclerView countriesRecycler = ViewBindings.findChildViewById(rootView, R.id.countriesRecycler);
      if (countriesRecycler == null) {
        id = R.id.countriesRecycler;
        break missingId;
      }

      RecyclerView countryRoomsRecycler = ViewBindings.findChildViewById(rootView, R.id.countryRoomsRecycler);
      if (countryRoomsRecycler == null) {
        id = R.id.countryRoomsRecycler;
        break missingId;
      }

      AutoMirroredImageView eventArrowIcon = ViewBindings.findChildViewById(rootView, R.id.event_arrow_icon);
      if (eventArrowIcon == null) {
        id = R.id.event_arrow_icon;
        break missingId;
      }

      RelativeLayout eventLayout = ViewBindings.findChildViewById(rootView, R.id.event_layout);
      if (eventLayout == null) {
        id = R.id.event_layout;
        break missingId;
      }

      ImageView locationIcon = ViewBindings.findChildViewById(rootView, R.id.location_icon);
      if (locationIcon == null) {
        id = R.id.location_icon;
        break missingId;
      }

      // A plain RecyclerView under newRoomsRecycler fails this assignment with ClassCastException,
      // because the field needs the ScrollRecyclerView subtype.
      ScrollRecyclerView newRoomsRecycler = ViewBindings.findChildViewById(rootView, R.id.newRoomsRecycler);
      if (newRoomsRecycler == null) {
        id = R.id.newRoomsRecycler;
        break missingId;
      }

      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, R.id.nsv);
      if (nsv == null) {
        id = R.id.nsv;
        break missingId;
      }

      ImageView roomIcon = ViewBindings.findChildViewById(rootView, R.id.room_icon);
      if (roomIcon == null) {
        id = R.id.room_icon;
        break missingId;
      }

      // This is the last check. Once it passes, all eleven references are non-null.
      TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, R.id.twinklingRFL);
      if (twinklingRFL == null) {
        id = R.id.twinklingRFL;
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded.
      return new FragmentMainTabHomepageDiscoverNewBinding((FrameLayout) rootView, arrowIcon,
          countriesLayout, countriesRecycler, countryRoomsRecycler, eventArrowIcon, eventLayout,
          locationIcon, newRoomsRecycler, nsv, roomIcon, twinklingRFL);
    }
    // Expands the id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
