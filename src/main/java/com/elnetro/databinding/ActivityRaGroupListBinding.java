/*
 * Gives typed access to the views of the activity_ra_group_list layout, a RelativeLayout root
 * holding twenty required children: a Material AppBarLayout and CollapsingToolbarLayout, a
 * CircleImageView, a FlowLayout, a RecyclerView, a FrameLayout, three LinearLayouts, a plain View
 * and ten TextViews. The inflate overloads create the layout and hand its root to bind, which
 * looks up all twenty children in a fixed order. Either every lookup succeeds and the private
 * constructor receives them in that same order, or the first missing ID is reported in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnetro.R;
import com.elnetro.widget.FlowLayout;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRaGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppBarLayout and CollapsingToolbarLayout come from the Material components library, so the
   * layout and this binding need that dependency on the classpath.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout backLL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView currentWeek;

  @NonNull
  public final TextView enterRoom;

  /**
   * CircleImageView and FlowLayout are the app's own widgets from com.elnetro.widget; the class
   * used here must match the widget declared in the layout, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView groupHeadview;

  @NonNull
  public final FlowLayout groupLabel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupOwnerName;

  @NonNull
  public final RecyclerView groupRecycleView;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final TextView idTV;

  @NonNull
  public final TextView joinGroup;

  @NonNull
  public final LinearLayout joinLot;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final LinearLayout mediumLayout;

  @NonNull
  public final LinearLayout operationsLL;

  /**
   * Typed as plain View, so the statusView lookup accepts any widget type.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView weekLiushui;

  @NonNull
  public final TextView weekMember;

  /**
   * Parameters follow the same order as the lookups and the constructor call in bind; adding a
   * view means a field, a parameter, an assignment, a lookup and an argument in matching
   * positions.
   */
  private ActivityRaGroupListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout backLL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView currentWeek, @NonNull TextView enterRoom,
      @NonNull CircleImageView groupHeadview, @NonNull FlowLayout groupLabel,
      @NonNull TextView groupName, @NonNull TextView groupOwnerName,
      @NonNull RecyclerView groupRecycleView, @NonNull TextView groupTime, @NonNull TextView idTV,
      @NonNull TextView joinGroup, @NonNull LinearLayout joinLot, @NonNull TextView lastWeek,
      @NonNull LinearLayout mediumLayout, @NonNull LinearLayout operationsLL,
      @NonNull View statusView, @NonNull TextView weekLiushui, @NonNull TextView weekMember) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backLL = backLL;
    this.collapsingToolbar = collapsingToolbar;
    this.currentWeek = currentWeek;
    this.enterRoom = enterRoom;
    this.groupHeadview = groupHeadview;
    this.groupLabel = groupLabel;
    this.groupName = groupName;
    this.groupOwnerName = groupOwnerName;
    this.groupRecycleView = groupRecycleView;
    this.groupTime = groupTime;
    this.idTV = idTV;
    this.joinGroup = joinGroup;
    this.joinLot = joinLot;
    this.lastWeek = lastWeek;
    this.mediumLayout = mediumLayout;
    this.operationsLL = operationsLL;
    this.statusView = statusView;
    this.weekLiushui = weekLiushui;
    this.weekMember = weekMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows getRoot to RelativeLayout, the root type bind casts to.
    return rootView;
  }

  @NonNull
  public static ActivityRaGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, leaving the root detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind casts; a requested
    // attach is done by addView below and needs a non-null parent, else it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ra_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if both appBar and week_member are
      // absent, only appBar is named in the exception.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backLL;
      FrameLayout backLL = ViewBindings.findChildViewById(rootView, id);
      if (backLL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar =
          ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.current_week;
      TextView currentWeek = ViewBindings.findChildViewById(rootView, id);
      if (currentWeek == null) {
        break missingId;
      }

      id = R.id.enter_room;
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.group_headview;
      CircleImageView groupHeadview = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadview == null) {
        break missingId;
      }

      id = R.id.group_label;
      FlowLayout groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_owner_name;
      TextView groupOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerName == null) {
        break missingId;
      }

      id = R.id.group_recycleView;
      // The binding only finds this RecyclerView; it sets no adapter or layout manager, which
      // callers must supply before it shows items.
      RecyclerView groupRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycleView == null) {
        break missingId;
      }

      id = R.id.group_time;
      TextView groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.idTV;
      TextView idTV = ViewBindings.findChildViewById(rootView, id);
      if (idTV == null) {
        break missingId;
      }

      id = R.id.join_group;
      TextView joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.join_lot;
      LinearLayout joinLot = ViewBindings.findChildViewById(rootView, id);
      if (joinLot == null) {
        break missingId;
      }

      id = R.id.last_week;
      TextView lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.mediumLayout;
      LinearLayout mediumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumLayout == null) {
        break missingId;
      }

      id = R.id.operationsLL;
      LinearLayout operationsLL = ViewBindings.findChildViewById(rootView, id);
      if (operationsLL == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.week_liushui;
      TextView weekLiushui = ViewBindings.findChildViewById(rootView, id);
      if (weekLiushui == null) {
        break missingId;
      }

      id = R.id.week_member;
      // Last lookup; passing it is the only way to reach the return below.
      TextView weekMember = ViewBindings.findChildViewById(rootView, id);
      if (weekMember == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the cast requires rootView to be a RelativeLayout, otherwise
      // ClassCastException.
      return new ActivityRaGroupListBinding((RelativeLayout) rootView, appBar, backLL,
          collapsingToolbar, currentWeek, enterRoom, groupHeadview, groupLabel, groupName,
          groupOwnerName, groupRecycleView, groupTime, idTV, joinGroup, joinLot, lastWeek,
          mediumLayout, operationsLL, statusView, weekLiushui, weekMember);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
