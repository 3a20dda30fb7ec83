/*
 * Holds typed references to the nineteen required widgets of the activty_main_tab_new layout,
 * whose root is a FrameLayout. The two inflate overloads create the tree from that layout resource
 * and delegate to bind. bind searches the given root for each ID in turn, stops at the first one
 * it cannot find, and otherwise passes every view to the private constructor in a fixed order.
 * Each field is final, so one instance always refers to the same views. Nothing here sets text,
 * images or visibility; that is left to the code holding the binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.BottomTabView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.TabMainGiftBannerView;

import androidx.viewbinding.ViewBindings;

public final class ActivtyMainTabNewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which meets the ViewBinding
   * interface.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This container and its High and Low counterparts below are all LinearLayouts. They are told
   * apart only by the IDs bind looks up.
   */
  @NonNull
  public final LinearLayout bgRecentMomentPrivateMessage;

  @NonNull
  public final LinearLayout bgRecentMomentPrivateMessageHigh;

  @NonNull
  public final LinearLayout bgRecentMomentPrivateMessageLow;

  @NonNull
  public final BottomTabView bottomViewMain;

  @NonNull
  public final ImageView centerHome;

  /**
   * Typed as a CoordinatorLayout. A view with this ID of another class makes the lookup's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout clUpdate;

  /**
   * A FrameLayout found by ID inside the root. It is a different object from rootView, even though
   * both share the FrameLayout type.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TabMainGiftBannerView giftBannerView;

  @NonNull
  public final RocketBannerView rocketBannerView;

  /**
   * Shares its RoundImageView type with the three Low image slots. Only the ID distinguishes these
   * four fields.
   */
  @NonNull
  public final RoundImageView showMomentRecentPrivateMessageHigh;

  /**
   * This field and the next are EmojiTextViews, while the nickname and operate fields further down
   * are plain TextViews. A layout change that swaps these classes makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EmojiTextView showMomentRecentPrivateMessageInMesageContentViewHigh;

  @NonNull
  public final EmojiTextView showMomentRecentPrivateMessageInMesageContentViewLow;

  /**
   * bind looks up LowOne, then LowThree, then LowTwo, following the ID names rather than the
   * numeric order. If more than one is missing, the earliest in that order is the one reported.
   */
  @NonNull
  public final RoundImageView showMomentRecentPrivateMessageLowOne;

  @NonNull
  public final RoundImageView showMomentRecentPrivateMessageLowThree;

  @NonNull
  public final RoundImageView showMomentRecentPrivateMessageLowTwo;

  @NonNull
  public final TextView showMomentRecentPrivateMessageNickNameViewHigh;

  @NonNull
  public final TextView showMomentRecentPrivateMessageOperateViewHigh;

  @NonNull
  public final TextView showMomentRecentPrivateMessageOperateViewLow;

  /**
   * The last lookup in bind. If it fails, every other view was found first.
   */
  @NonNull
  public final FrameLayout showRecentMomentPrivateMessage;

  /**
   * Twenty positional parameters with repeated types: four FrameLayouts including the root, three
   * LinearLayouts, four RoundImageViews, two EmojiTextViews and three TextViews. Any reordering
   * must be mirrored exactly in the call inside bind. Two same-typed arguments swapped there still
   * compile but bind the wrong views to these fields.
   */
  private ActivtyMainTabNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgRecentMomentPrivateMessage,
      @NonNull LinearLayout bgRecentMomentPrivateMessageHigh,
      @NonNull LinearLayout bgRecentMomentPrivateMessageLow,
      @NonNull BottomTabView bottomViewMain, @NonNull ImageView centerHome,
      @NonNull CoordinatorLayout clUpdate, @NonNull FrameLayout flMain,
      @NonNull TabMainGiftBannerView giftBannerView,
      @NonNull RocketBannerView rocketBannerView,
      @NonNull RoundImageView showMomentRecentPrivateMessageHigh,
      @NonNull EmojiTextView showMomentRecentPrivateMessageInMesageContentViewHigh,
      @NonNull EmojiTextView showMomentRecentPrivateMessageInMesageContentViewLow,
      @NonNull RoundImageView showMomentRecentPrivateMessageLowOne,
      @NonNull RoundImageView showMomentRecentPrivateMessageLowThree,
      @NonNull RoundImageView showMomentRecentPrivateMessageLowTwo,
      @NonNull TextView showMomentRecentPrivateMessageNickNameViewHigh,
      @NonNull TextView showMomentRecentPrivateMessageOperateViewHigh,
      @NonNull TextView showMomentRecentPrivateMessageOperateViewLow,
      @NonNull FrameLayout showRecentMomentPrivateMessage) {
    this.rootView = rootView;
    this.bgRecentMomentPrivateMessage = bgRecentMomentPrivateMessage;
    this.bgRecentMomentPrivateMessageHigh = bgRecentMomentPrivateMessageHigh;
    this.bgRecentMomentPrivateMessageLow = bgRecentMomentPrivateMessageLow;
    this.bottomViewMain = bottomViewMain;
    this.centerHome = centerHome;
    this.clUpdate = clUpdate;
    this.flMain = flMain;
    this.giftBannerView = giftBannerView;
    this.rocketBannerView = rocketBannerView;
    this.showMomentRecentPrivateMessageHigh = showMomentRecentPrivateMessageHigh;
    this.showMomentRecentPrivateMessageInMesageContentViewHigh = showMomentRecentPrivateMessageInMesageContentViewHigh;
    this.showMomentRecentPrivateMessageInMesageContentViewLow = showMomentRecentPrivateMessageInMesageContentViewLow;
    this.showMomentRecentPrivateMessageLowOne = showMomentRecentPrivateMessageLowOne;
    this.showMomentRecentPrivateMessageLowThree = showMomentRecentPrivateMessageLowThree;
    this.showMomentRecentPrivateMessageLowTwo = showMomentRecentPrivateMessageLowTwo;
    this.showMomentRecentPrivateMessageNickNameViewHigh = showMomentRecentPrivateMessageNickNameViewHigh;
    this.showMomentRecentPrivateMessageOperateViewHigh = showMomentRecentPrivateMessageOperateViewHigh;
    this.showMomentRecentPrivateMessageOperateViewLow = showMomentRecentPrivateMessageOperateViewLow;
    this.showRecentMomentPrivateMessage = showRecentMomentPrivateMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the exact FrameLayout that bind cast. After inflate, this is the inflated layout
    // root, not the parent container.
    return rootView;
  }

  @NonNull
  public static ActivtyMainTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyMainTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. When attachToParent is true, it is added by hand
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activty_main_tab_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyMainTabNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one that is missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. id is updated
    // before every lookup, so it always names the view that was just tried.
    missingId: {
      id = R.id.bg_recent_moment_private_message;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // with this ID of another class throws ClassCastException here instead of returning null.
      LinearLayout bgRecentMomentPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (bgRecentMomentPrivateMessage == null) {
        break missingId;
      }

      id = R.id.bg_recent_moment_private_message_high;
      LinearLayout bgRecentMomentPrivateMessageHigh = ViewBindings.findChildViewById(rootView, id);
      if (bgRecentMomentPrivateMessageHigh == null) {
        break missingId;
      }

      id = R.id.bg_recent_moment_private_message_low;
      LinearLayout bgRecentMomentPrivateMessageLow = ViewBindings.findChildViewById(rootView, id);
      if (bgRecentMomentPrivateMessageLow == null) {
        break missingId;
      }

      // Typed as BottomTabView. If the layout declares a different class under this ID, it fails
      // at this assignment rather than at the null check.
      id = R.id.bottom_view_main;
      BottomTabView bottomViewMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewMain == null) {
        break missingId;
      }

      id = R.id.centerHome;
      ImageView centerHome = ViewBindings.findChildViewById(rootView, id);
      if (centerHome == null) {
        break missingId;
      }

      id = R.id.cl_update;
      CoordinatorLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.giftBannerView;
      TabMainGiftBannerView giftBannerView = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerView == null) {
        break missingId;
      }

      id = R.id.rocketBannerView;
      RocketBannerView rocketBannerView = ViewBindings.findChildViewById(rootView, id);
      if (rocketBannerView == null) {
        break missingId;
      }

      // The show_moment_recent_private_message lookups run in ID-name order: high, the two
      // in_mesage_content_view IDs, low_one, low_three, low_two, then nick_name and operate. That
      // sequence decides which missing ID is reported first.
      id = R.id.show_moment_recent_private_message_high;
      RoundImageView showMomentRecentPrivateMessageHigh = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageHigh == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_in_mesage_content_view_high;
      EmojiTextView showMomentRecentPrivateMessageInMesageContentViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageInMesageContentViewHigh == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_in_mesage_content_view_low;
      EmojiTextView showMomentRecentPrivateMessageInMesageContentViewLow = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageInMesageContentViewLow == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_low_one;
      RoundImageView showMomentRecentPrivateMessageLowOne = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageLowOne == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_low_three;
      RoundImageView showMomentRecentPrivateMessageLowThree = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageLowThree == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_low_two;
      RoundImageView showMomentRecentPrivateMessageLowTwo = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageLowTwo == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_nick_name_view_high;
      TextView showMomentRecentPrivateMessageNickNameViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageNickNameViewHigh == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_operate_view_high;
      TextView showMomentRecentPrivateMessageOperateViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageOperateViewHigh == null) {
        break missingId;
      }

      id = R.id.show_moment_recent_private_message_operate_view_low;
      TextView showMomentRecentPrivateMessageOperateViewLow = ViewBindings.findChildViewById(rootView, id);
      if (showMomentRecentPrivateMessageOperateViewLow == null) {
        break missingId;
      }

      id = R.id.show_recent_moment_private_message;
      FrameLayout showRecentMomentPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (showRecentMomentPrivateMessage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null. The cast then throws
      // ClassCastException if the root passed in is not a FrameLayout, even though every child was
      // found.
      return new ActivtyMainTabNewBinding((FrameLayout) rootView, bgRecentMomentPrivateMessage,
          bgRecentMomentPrivateMessageHigh, bgRecentMomentPrivateMessageLow, bottomViewMain,
          centerHome, clUpdate, flMain, giftBannerView, rocketBannerView,
          showMomentRecentPrivateMessageHigh, showMomentRecentPrivateMessageInMesageContentViewHigh,
          showMomentRecentPrivateMessageInMesageContentViewLow, showMomentRecentPrivateMessageLowOne,
          showMomentRecentPrivateMessageLowThree, showMomentRecentPrivateMessageLowTwo,
          showMomentRecentPrivateMessageNickNameViewHigh, showMomentRecentPrivateMessageOperateViewHigh,
          showMomentRecentPrivateMessageOperateViewLow, showRecentMomentPrivateMessage);
    }
    // Resolves the failed id to its resource name for the message. For example, a missing
    // cl_update is reported even if fl_main or later IDs are also absent, because checking stopped
    // at cl_update.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a caller never gets a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
