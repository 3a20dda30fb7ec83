/*
 * Binds the fragment_main_tab_homepage_new layout, whose root is a RelativeLayout, to one typed
 * field per required view. Both inflate paths end in bind, which looks up nine descendants by id,
 * reports the first absent one by resource name in a NullPointerException, and otherwise
 * constructs the instance. The root cast happens only after every lookup has passed.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.viewpager.NoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to RelativeLayout. Any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bluePointView;

  @NonNull
  public final HorizontalScrollView classifyHSV;

  @NonNull
  public final LinearLayout classifyLL;

  @NonNull
  public final LinearLayout fastMatchAndInviteLL;

  @NonNull
  public final TextView immediateOnlineNumTV;

  @NonNull
  public final LinearLayout invitationLL;

  /**
   * Despite its name, rootLL is a descendant found by id, not the layout root; getRoot returns the
   * RelativeLayout in rootView.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LinearLayout toTopicModeSettingLL;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so an instance can only exist after bind has confirmed that all nine views are
   * present.
   */
  private FragmentMainTabHomepageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bluePointView, @NonNull HorizontalScrollView classifyHSV,
      @NonNull LinearLayout classifyLL, @NonNull LinearLayout fastMatchAndInviteLL,
      @NonNull TextView immediateOnlineNumTV, @NonNull LinearLayout invitationLL,
      @NonNull LinearLayout rootLL, @NonNull LinearLayout toTopicModeSettingLL,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bluePointView = bluePointView;
    this.classifyHSV = classifyHSV;
    this.classifyLL = classifyLL;
    this.fastMatchAndInviteLL = fastMatchAndInviteLL;
    this.immediateOnlineNumTV = immediateOnlineNumTV;
    this.invitationLL = invitationLL;
    this.rootLL = rootLL;
    this.toTopicModeSettingLL = toTopicModeSettingLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root's layout_ attributes are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static FragmentMainTabHomepageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomepageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns root itself rather than parent.
    // Attaching happens only through the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomepageNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block knows which one failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both bluePointView and rootLL
      // were missing, only bluePointView would be reported.
      id = R.id.bluePointView;
      View bluePointView = ViewBindings.findChildViewById(rootView, id);
      if (bluePointView == null) {
        break missingId;
      }

      id = R.id.classifyHSV;
      HorizontalScrollView classifyHSV = ViewBindings.findChildViewById(rootView, id);
      if (classifyHSV == null) {
        break missingId;
      }

      id = R.id.classifyLL;
      LinearLayout classifyLL = ViewBindings.findChildViewById(rootView, id);
      if (classifyLL == null) {
        break missingId;
      }

      id = R.id.fastMatchAndInviteLL;
      LinearLayout fastMatchAndInviteLL = ViewBindings.findChildViewById(rootView, id);
      if (fastMatchAndInviteLL == null) {
        break missingId;
      }

      id = R.id.immediateOnlineNumTV;
      TextView immediateOnlineNumTV = ViewBindings.findChildViewById(rootView, id);
      if (immediateOnlineNumTV == null) {
        break missingId;
      }

      id = R.id.invitationLL;
      LinearLayout invitationLL = ViewBindings.findChildViewById(rootView, id);
      if (invitationLL == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.toTopicModeSettingLL;
      LinearLayout toTopicModeSettingLL = ViewBindings.findChildViewById(rootView, id);
      if (toTopicModeSettingLL == null) {
        break missingId;
      }

      // Same literal int id as the pager lookup in FragmentMainTabHomepageMineNewBinding, but here
      // the view must be a NoScrollViewPager. Each binding searches only its own root, so the
      // shared id does not collide.
      id = 2131301284;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Five arguments are LinearLayout, so their
      // order must match the constructor exactly.
      return new FragmentMainTabHomepageNewBinding((RelativeLayout) rootView, bluePointView,
          classifyHSV, classifyLL, fastMatchAndInviteLL, immediateOnlineNumTV, invitationLL, rootLL,
          toTopicModeSettingLL, viewPager);
    }
    // Reports the failing id by its package:type/entry resource name. getResourceName throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
