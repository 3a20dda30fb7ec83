/*
 * Gives typed access to the eight views of the fragment_main_tab_homepage_mine_new layout under
 * its FrameLayout root. The inflate methods build the tree and delegate to bind, which checks each
 * id in order, stops at the first missing one with a NullPointerException, and otherwise builds
 * the instance. Some ids, such as nsv and twinklingRFL, also appear in the group binding. This
 * causes no clash, because each bind searches only below the root it is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.CustomViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainTabHomepageMineNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final TextView joinedTextView;

  @NonNull
  public final LinearLayout myRoomLayout;

  @NonNull
  public final RecyclerView myRoomRecycler;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TwinklingRefreshLayout twinklingRFL;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final TextView visitedTextView;

  /**
   * Only bind calls this, after all eight lookups succeed, so the fields never hold null.
   */
  private FragmentMainTabHomepageMineNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView followTextView, @NonNull TextView joinedTextView,
      @NonNull LinearLayout myRoomLayout, @NonNull RecyclerView myRoomRecycler,
      @NonNull NestedScrollView nsv, @NonNull TwinklingRefreshLayout twinklingRFL,
      @NonNull CustomViewPager viewPager, @NonNull TextView visitedTextView) {
    this.rootView = rootView;
    this.followTextView = followTextView;
    this.joinedTextView = joinedTextView;
    this.myRoomLayout = myRoomLayout;
    this.myRoomRecycler = myRoomRecycler;
    this.nsv = nsv;
    this.twinklingRFL = twinklingRFL;
    this.viewPager = viewPager;
    this.visitedTextView = visitedTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabHomepageMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller adds getRoot to a container later, and
    // the root then gets LayoutParams from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomepageMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is always the layout's root. The
    // manual addView below needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_main_tab_homepage_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomepageMineNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path after the block can name the one that
    // was missing.
    int id;
    missingId: {
      // Ids here are snake_case while the fields are camelCase, so a failure is reported as
      // follow_text_view, not followTextView.
      id = R.id.follow_text_view;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.joined_text_view;
      TextView joinedTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinedTextView == null) {
        break missingId;
      }

      id = R.id.my_room_layout;
      LinearLayout myRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRoomLayout == null) {
        break missingId;
      }

      id = R.id.myRoomRecycler;
      RecyclerView myRoomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRoomRecycler == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.twinklingRFL;
      TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinklingRFL == null) {
        break missingId;
      }

      // Uses the literal int id that FragmentMainTabHomepageNewBinding also uses for its pager.
      // Here the view found under it is typed as CustomViewPager, so the view in this layout must
      // be of that type.
      id = 2131301284;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.visited_text_view;
      TextView visitedTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitedTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four of them are TextView or
      // LinearLayout pairs of the same type, so a swap would compile and bind the wrong view.
      return new FragmentMainTabHomepageMineNewBinding((FrameLayout) rootView, followTextView,
          joinedTextView, myRoomLayout, myRoomRecycler, nsv, twinklingRFL, viewPager,
          visitedTextView);
    }
    // Turns the failing id into its full resource name, for example the name behind
    // visited_text_view if that view were the missing one. The id must exist as a resource, or
    // getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
