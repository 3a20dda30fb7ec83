/*
 * Binds the mine_activity_fragment layout: a LinearLayout root containing a ViewPager2 and a
 * LinearLayout, both found by id. inflate builds the tree, optionally attaches it, and passes the
 * root to bind. bind returns a binding only when both views exist and otherwise throws with the
 * missing resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class MineActivityFragmentBinding implements ViewBinding {
  /**
   * Root view; bind casts to LinearLayout, so another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 activityTabPager;

  @NonNull
  public final LinearLayout tabLL;

  private MineActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 activityTabPager, @NonNull LinearLayout tabLL) {
    this.rootView = rootView;
    this.activityTabPager = activityTabPager;
    this.tabLL = tabLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root stays detached.
   */
  @NonNull
  public static MineActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static MineActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.mine_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return, leaving id at the missing view.
    missingId: {
      id = R.id.activityTabPager;
      ViewPager2 activityTabPager = ViewBindings.findChildViewById(rootView, id);
      if (activityTabPager == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new MineActivityFragmentBinding((LinearLayout) rootView, activityTabPager, tabLL);
    }
    // For example, with activityTabPager found but tabLL absent, the message names R.id.tabLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
