/*
 * Holds typed references to the views of the fragment_main_tab_homepage_hot_new layout, whose root
 * is a FrameLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * seven views by id in a fixed order and throws on the first one that is missing. Otherwise it
 * stores them, together with the root, through the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elnetro.R;
import com.elnetro.widget.CustomRecycleView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageHotNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final CustomRecycleView horCountryList;

  @NonNull
  public final View nodataBannerView;

  @NonNull
  public final ImageView roomLayoutState;

  @NonNull
  public final FrameLayout roomLayoutStateF;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes only views that bind has already found, so every public field is non-null once an
   * instance exists.
   */
  private FragmentMainTabHomepageHotNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bannerFL,
      @NonNull CustomRecycleView horCountryList, @NonNull View nodataBannerView,
      @NonNull ImageView roomLayoutState, @NonNull FrameLayout roomLayoutStateF,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerFL = bannerFL;
    this.horCountryList = horCountryList;
    this.nodataBannerView = nodataBannerView;
    this.roomLayoutState = roomLayoutState;
    this.roomLayoutStateF = roomLayoutStateF;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabHomepageHotNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomepageHotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but never lets the inflater attach, so root is
    // the layout's own root. It is added to parent by hand only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage_hot_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomepageHotNewBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerFL;
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
      if (bannerFL == null) {
        break missingId;
      }

      id = R.id.horCountryList;
      CustomRecycleView horCountryList = ViewBindings.findChildViewById(rootView, id);
      if (horCountryList == null) {
        break missingId;
      }

      // Error messages use the resource name, so a missing view here is reported as
      // nodata_banner_view, not by the field name nodataBannerView.
      id = R.id.nodata_banner_view;
      View nodataBannerView = ViewBindings.findChildViewById(rootView, id);
      if (nodataBannerView == null) {
        break missingId;
      }

      id = R.id.roomLayoutState;
      ImageView roomLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (roomLayoutState == null) {
        break missingId;
      }

      id = R.id.roomLayoutStateF;
      FrameLayout roomLayoutStateF = ViewBindings.findChildViewById(rootView, id);
      if (roomLayoutStateF == null) {
        break missingId;
      }

      // This lookup uses a literal int id rather than a named constant. A failure report shows the
      // resource name that this number has in the app's resources.
      id = 2131301295;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires the view passed to
      // bind to be a FrameLayout.
      return new FragmentMainTabHomepageHotNewBinding((FrameLayout) rootView, appbar, bannerFL,
          horCountryList, nodataBannerView, roomLayoutState, roomLayoutStateF, viewPager);
    }
    // Converts the failing id into its package:type/entry name for the message. If the id has no
    // resource entry, getResourceName throws Resources.NotFoundException in place of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
