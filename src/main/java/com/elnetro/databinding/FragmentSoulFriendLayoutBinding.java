/*
 * Binds fragment_soul_friend_layout, which has a FrameLayout root. It holds a ViewPager, a View
 * under status_bar_view, two tab labels with their LinearLayout containers and line views, and two
 * LinearLayouts under the iv_filter_sex and iv_user_info ids. bind checks eleven ids in turn and
 * builds the binding only when all are found; inflate inflates the layout and passes the root to
 * bind. The binding keeps the found views in public final fields.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSoulFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a LinearLayout, like ivUserInfo, so ImageView methods do not apply to it.
   */
  @NonNull
  public final LinearLayout ivFilterSex;

  @NonNull
  public final LinearLayout ivUserInfo;

  @NonNull
  public final ViewPager souViewPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  /**
   * tabLine1 and tabLine2 are plain Views and expose only the View API.
   */
  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  /**
   * Private; bind calls it only after all eleven lookups have succeeded.
   */
  private FragmentSoulFriendLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ivFilterSex, @NonNull LinearLayout ivUserInfo,
      @NonNull ViewPager souViewPager, @NonNull View statusBarView, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull LinearLayout tabLL, @NonNull LinearLayout tabLayout1,
      @NonNull LinearLayout tabLayout2, @NonNull View tabLine1, @NonNull View tabLine2) {
    this.rootView = rootView;
    this.ivFilterSex = ivFilterSex;
    this.ivUserInfo = ivUserInfo;
    this.souViewPager = souViewPager;
    this.statusBarView = statusBarView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLL = tabLL;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back the FrameLayout that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentSoulFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root. The branch below attaches it only
    // when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_soul_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first. If tab_layout2 is absent, the eight earlier lookups pass, id
    // ends as R.id.tab_layout2, and tab_line1 and tab_line2 are never checked.
    missingId: {
      id = R.id.iv_filter_sex;
      LinearLayout ivFilterSex = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSex == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      LinearLayout ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.sou_view_pager;
      ViewPager souViewPager = ViewBindings.findChildViewById(rootView, id);
      if (souViewPager == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.tab_layout1;
      LinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      LinearLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tab_line1;
      View tabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine1 == null) {
        break missingId;
      }

      id = R.id.tab_line2;
      View tabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine2 == null) {
        break missingId;
      }

      // Needs the layout root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new FragmentSoulFriendLayoutBinding((FrameLayout) rootView, ivFilterSex, ivUserInfo,
          souViewPager, statusBarView, tab1, tab2, tabLL, tabLayout1, tabLayout2, tabLine1,
          tabLine2);
    }
    // The id is mapped to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
