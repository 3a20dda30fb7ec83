/*
 * Gives typed access to the views of the activity_family_rank layout. inflate creates the tree
 * from that layout and passes its root to bind. bind looks up seven required children by id and
 * stops at the first missing one with an exception naming it. If every lookup succeeds, it builds
 * an instance holding final references, with the root typed as a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView enterFamilyIV;

  @NonNull
  public final ImageView explainIV;

  /**
   * Typed only as View and found by id among the root's descendants, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final View rootRL;

  @NonNull
  public final View statusView;

  @NonNull
  public final FrameLayout tabFL;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityFamilyRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView enterFamilyIV, @NonNull ImageView explainIV, @NonNull View rootRL,
      @NonNull View statusView, @NonNull FrameLayout tabFL, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.enterFamilyIV = enterFamilyIV;
    this.explainIV = explainIV;
    this.rootRL = rootRL;
    this.statusView = statusView;
    this.tabFL = tabFL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no generated layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; attaching is the
    // addView step below.
    View root = inflater.inflate(R.layout.activity_family_rank, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyRankBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still set
    // to the lookup that returned null.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.enterFamilyIV;
      ImageView enterFamilyIV = ViewBindings.findChildViewById(rootView, id);
      if (enterFamilyIV == null) {
        break missingId;
      }

      id = R.id.explainIV;
      ImageView explainIV = ViewBindings.findChildViewById(rootView, id);
      if (explainIV == null) {
        break missingId;
      }

      id = R.id.rootRL;
      View rootRL = ViewBindings.findChildViewById(rootView, id);
      if (rootRL == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabFL;
      FrameLayout tabFL = ViewBindings.findChildViewById(rootView, id);
      if (tabFL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout, even when all lookups succeeded.
      return new ActivityFamilyRankBinding((RelativeLayout) rootView, backIV, enterFamilyIV,
          explainIV, rootRL, statusView, tabFL, viewPager);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
