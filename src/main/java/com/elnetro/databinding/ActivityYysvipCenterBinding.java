/*
 * Holds typed references to the seventeen required widgets of the activity_yysvip_center layout,
 * under a RelativeLayout root. inflate builds the tree from the layout resource and passes it to
 * bind. bind, which also accepts an existing tree, finds each child by ID in a fixed order and
 * hands every result to the private constructor. All fields are final and set once. A missing view
 * is reported by the first ID, in bind's order, that could not be found.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.viewpager.NoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityYysvipCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CountTV, LordTV and ViscountTV are the first three lookups in bind. So if one of them is
   * missing, it is reported ahead of any missing lowercase ID.
   */
  @NonNull
  public final TextView CountTV;

  @NonNull
  public final TextView LordTV;

  @NonNull
  public final TextView ViscountTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView expiryDateTV;

  @NonNull
  public final ImageView explainIV;

  @NonNull
  public final RelativeLayout goToBuyVipRL;

  @NonNull
  public final TextView goToBuyVipTV;

  @NonNull
  public final RelativeLayout renewVipRL;

  @NonNull
  public final TextView renewVipTV;

  /**
   * A LinearLayout found by ID among the root's children. It is a separate object from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLL;

  /**
   * Typed only as View, so this lookup can fail only by absence, never by class. Callers must cast
   * it to use any widget-specific methods.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final RelativeLayout tabsRL;

  @NonNull
  public final ImageView topBgView;

  /**
   * If a view with this ID is not a NoScrollViewPager, the assignment in bind throws
   * ClassCastException before the binding is built.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView vipCostTV;

  @NonNull
  public final TextView vipDateTV;

  /**
   * Many parameters share a type: eleven TextViews, three ImageViews and the RelativeLayouts.
   * Swapping two of them in the call from bind still compiles but wires the fields to the wrong
   * views, so the argument order must match this list.
   */
  private ActivityYysvipCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView CountTV,
      @NonNull TextView LordTV, @NonNull TextView ViscountTV, @NonNull ImageView backIV,
      @NonNull TextView expiryDateTV, @NonNull ImageView explainIV,
      @NonNull RelativeLayout goToBuyVipRL, @NonNull TextView goToBuyVipTV,
      @NonNull RelativeLayout renewVipRL, @NonNull TextView renewVipTV,
      @NonNull LinearLayout rootLL, @NonNull View statusView, @NonNull RelativeLayout tabsRL,
      @NonNull ImageView topBgView, @NonNull NoScrollViewPager viewPager,
      @NonNull TextView vipCostTV, @NonNull TextView vipDateTV) {
    this.rootView = rootView;
    this.CountTV = CountTV;
    this.LordTV = LordTV;
    this.ViscountTV = ViscountTV;
    this.backIV = backIV;
    this.expiryDateTV = expiryDateTV;
    this.explainIV = explainIV;
    this.goToBuyVipRL = goToBuyVipRL;
    this.goToBuyVipTV = goToBuyVipTV;
    this.renewVipRL = renewVipRL;
    this.renewVipTV = renewVipTV;
    this.rootLL = rootLL;
    this.statusView = statusView;
    this.tabsRL = tabsRL;
    this.topBgView = topBgView;
    this.viewPager = viewPager;
    this.vipCostTV = vipCostTV;
    this.vipDateTV = vipDateTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, which is the layout's own root
    // and never a parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityYysvipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysvipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, even when a parent is given. The parent only supplies
    // layout params, and attachment happens by hand just below.
    View root = inflater.inflate(R.layout.activity_yysvip_center, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysvipCenterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one that is missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.CountTV;
      TextView CountTV = ViewBindings.findChildViewById(rootView, id);
      if (CountTV == null) {
        break missingId;
      }

      id = R.id.LordTV;
      TextView LordTV = ViewBindings.findChildViewById(rootView, id);
      if (LordTV == null) {
        break missingId;
      }

      id = R.id.ViscountTV;
      TextView ViscountTV = ViewBindings.findChildViewById(rootView, id);
      if (ViscountTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.expiryDateTV;
      TextView expiryDateTV = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTV == null) {
        break missingId;
      }

      id = R.id.explainIV;
      ImageView explainIV = ViewBindings.findChildViewById(rootView, id);
      if (explainIV == null) {
        break missingId;
      }

      id = R.id.goToBuyVipRL;
      RelativeLayout goToBuyVipRL = ViewBindings.findChildViewById(rootView, id);
      if (goToBuyVipRL == null) {
        break missingId;
      }

      id = R.id.goToBuyVipTV;
      TextView goToBuyVipTV = ViewBindings.findChildViewById(rootView, id);
      if (goToBuyVipTV == null) {
        break missingId;
      }

      id = R.id.renewVipRL;
      RelativeLayout renewVipRL = ViewBindings.findChildViewById(rootView, id);
      if (renewVipRL == null) {
        break missingId;
      }

      id = R.id.renewVipTV;
      TextView renewVipTV = ViewBindings.findChildViewById(rootView, id);
      if (renewVipTV == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Any View subclass satisfies this check, unlike the neighbouring typed slots.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabsRL;
      RelativeLayout tabsRL = ViewBindings.findChildViewById(rootView, id);
      if (tabsRL == null) {
        break missingId;
      }

      id = R.id.topBgView;
      ImageView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipCostTV;
      TextView vipCostTV = ViewBindings.findChildViewById(rootView, id);
      if (vipCostTV == null) {
        break missingId;
      }

      id = R.id.vipDateTV;
      TextView vipDateTV = ViewBindings.findChildViewById(rootView, id);
      if (vipDateTV == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups are non-null. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ActivityYysvipCenterBinding((RelativeLayout) rootView, CountTV, LordTV,
          ViscountTV, backIV, expiryDateTV, explainIV, goToBuyVipRL, goToBuyVipTV, renewVipRL,
          renewVipTV, rootLL, statusView, tabsRL, topBgView, viewPager, vipCostTV, vipDateTV);
    }
    // id holds the ID of the first failed lookup. For example, if renewVipRL and vipDateTV are
    // both absent, only renewVipRL appears in the message, because the block exits at the first
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
