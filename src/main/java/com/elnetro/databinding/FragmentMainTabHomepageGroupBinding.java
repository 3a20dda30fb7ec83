/*
 * Collects the views of the fragment_main_tab_homepage_group layout into one object, so callers
 * reach each view through a typed field instead of repeated id lookups. Either inflate method
 * builds the view tree and hands its root to bind. bind finds each required descendant by id in a
 * fixed order. It throws on the first id that has no view; otherwise it passes all of them, with
 * the root cast to FrameLayout, to the private constructor. The object holds only these references
 * and keeps no other state.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageGroupBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to FrameLayout,
   * so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constructor sets each public field from here down once, to a view that bind found under
   * the root, so none of them is null after a successful bind.
   */
  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final LinearLayout countriesLL;

  @NonNull
  public final View countryCoverEndView;

  @NonNull
  public final View countryCoverStartView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final RoundImageView moreCountriesEntranceIV;

  @NonNull
  public final FrameLayout myGroups;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final View slideView;

  @NonNull
  public final TextView tabNewTV;

  @NonNull
  public final FrameLayout tabParentFL;

  @NonNull
  public final RelativeLayout tabParentRL;

  @NonNull
  public final TextView tabPopularTV;

  @NonNull
  public final LinearLayout tabsLL;

  @NonNull
  public final TwinklingRefreshLayout twinklingRFL;

  /**
   * Private, so instances only come from bind, which has already checked every argument; the
   * constructor itself only stores the references and checks nothing.
   */
  private FragmentMainTabHomepageGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerFL, @NonNull LinearLayout countriesLL,
      @NonNull View countryCoverEndView, @NonNull View countryCoverStartView,
      @NonNull FrameLayout fragment, @NonNull FrameLayout group,
      @NonNull RoundImageView moreCountriesEntranceIV, @NonNull FrameLayout myGroups,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlCountry, @NonNull View slideView,
      @NonNull TextView tabNewTV, @NonNull FrameLayout tabParentFL,
      @NonNull RelativeLayout tabParentRL, @NonNull TextView tabPopularTV,
      @NonNull LinearLayout tabsLL, @NonNull TwinklingRefreshLayout twinklingRFL) {
    this.rootView = rootView;
    this.bannerFL = bannerFL;
    this.countriesLL = countriesLL;
    this.countryCoverEndView = countryCoverEndView;
    this.countryCoverStartView = countryCoverStartView;
    this.fragment = fragment;
    this.group = group;
    this.moreCountriesEntranceIV = moreCountriesEntranceIV;
    this.myGroups = myGroups;
    this.nsv = nsv;
    this.rlCountry = rlCountry;
    this.slideView = slideView;
    this.tabNewTV = tabNewTV;
    this.tabParentFL = tabParentFL;
    this.tabParentRL = tabParentRL;
    this.tabPopularTV = tabPopularTV;
    this.tabsLL = tabsLL;
    this.twinklingRFL = twinklingRFL;
  }

  /**
   * Returns the same view object that was passed to bind, typed as FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into LayoutParams, and the tree is left detached.
   */
  @NonNull
  public static FragmentMainTabHomepageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root. A null parent is allowed only with false.
   */
  @NonNull
  public static FragmentMainTabHomepageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from the parent's type. The
    // false flag keeps the inflater from attaching, so the returned view is the layout's own root
    // rather than parent; attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree without inflating anything. rootView must be this layout's root itself,
   * because the lookups search only below it and it is cast to FrameLayout.
   */
  @NonNull
  public static FragmentMainTabHomepageGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the block, id still holds the id that
    // was not found.
    int id;
    // Labeled block used as a jump target: any break skips the constructor call and falls through
    // to the error path after the block, and a successful run leaves only through the return.
    missingId: {
      id = R.id.bannerFL;
      // findChildViewById searches rootView's descendants and returns null if none has the id. The
      // first null in this order decides which id is reported: if both bannerFL and tabsLL were
      // absent, bannerFL would be named.
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
      if (bannerFL == null) {
        break missingId;
      }

      id = R.id.countriesLL;
      LinearLayout countriesLL = ViewBindings.findChildViewById(rootView, id);
      if (countriesLL == null) {
        break missingId;
      }

      id = R.id.countryCoverEndView;
      View countryCoverEndView = ViewBindings.findChildViewById(rootView, id);
      if (countryCoverEndView == null) {
        break missingId;
      }

      id = R.id.countryCoverStartView;
      View countryCoverStartView = ViewBindings.findChildViewById(rootView, id);
      if (countryCoverStartView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group;
      FrameLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.moreCountriesEntranceIV;
      RoundImageView moreCountriesEntranceIV = ViewBindings.findChildViewById(rootView, id);
      if (moreCountriesEntranceIV == null) {
        break missingId;
      }

      id = R.id.myGroups;
      FrameLayout myGroups = ViewBindings.findChildViewById(rootView, id);
      if (myGroups == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlCountry;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.slideView;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tabNewTV;
      TextView tabNewTV = ViewBindings.findChildViewById(rootView, id);
      if (tabNewTV == null) {
        break missingId;
      }

      id = R.id.tabParentFL;
      FrameLayout tabParentFL = ViewBindings.findChildViewById(rootView, id);
      if (tabParentFL == null) {
        break missingId;
      }

      id = R.id.tabParentRL;
      RelativeLayout tabParentRL = ViewBindings.findChildViewById(rootView, id);
      if (tabParentRL == null) {
        break missingId;
      }

      id = R.id.tabPopularTV;
      TextView tabPopularTV = ViewBindings.findChildViewById(rootView, id);
      if (tabPopularTV == null) {
        break missingId;
      }

      id = R.id.tabsLL;
      LinearLayout tabsLL = ViewBindings.findChildViewById(rootView, id);
      if (tabsLL == null) {
        break missingId;
      }

      id = R.id.twinklingRFL;
      TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinklingRFL == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. Arguments must stay in the
      // constructor's parameter order: five are FrameLayout and three are plain View, so swapping
      // two of the same type would still compile.
      return new FragmentMainTabHomepageGroupBinding((FrameLayout) rootView, bannerFL, countriesLL,
          countryCoverEndView, countryCoverStartView, fragment, group, moreCountriesEntranceIV,
          myGroups, nsv, rlCountry, slideView, tabNewTV, tabParentFL, tabParentRL, tabPopularTV,
          tabsLL, twinklingRFL);
    }
    // getResourceName turns the failing int id into its package:type/entry name for a readable
    // message. If the id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built, because the constructor never ran. Callers see the missing view as
    // a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
