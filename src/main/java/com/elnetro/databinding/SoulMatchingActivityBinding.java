/*
 * Binds the views of the soul matching screen layout to typed fields, so callers can reach twelve
 * child views and the root without their own lookups. A caller either inflates the layout through
 * one of the inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each child id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws, naming the first id it could not find. An instance
 * is immutable after construction and keeps no other state.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class SoulMatchingActivityBinding implements ViewBinding {
  /**
   * The root, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accelerateBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView globleIcon;

  @NonNull
  public final TextView matchProgress;

  @NonNull
  public final TextView matchTv;

  @NonNull
  public final LinearLayout matchingFinishRl;

  @NonNull
  public final RelativeLayout matchingStateRl;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RoundImageView userIcon1;

  @NonNull
  public final RoundImageView userIcon2;

  @NonNull
  public final TextView userNick1;

  @NonNull
  public final TextView userNick2;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private SoulMatchingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button accelerateBtn, @NonNull ImageView backBtn, @NonNull ImageView globleIcon,
      @NonNull TextView matchProgress, @NonNull TextView matchTv,
      @NonNull LinearLayout matchingFinishRl, @NonNull RelativeLayout matchingStateRl,
      @NonNull View statusBarView, @NonNull RoundImageView userIcon1,
      @NonNull RoundImageView userIcon2, @NonNull TextView userNick1, @NonNull TextView userNick2) {
    this.rootView = rootView;
    this.accelerateBtn = accelerateBtn;
    this.backBtn = backBtn;
    this.globleIcon = globleIcon;
    this.matchProgress = matchProgress;
    this.matchTv = matchTv;
    this.matchingFinishRl = matchingFinishRl;
    this.matchingStateRl = matchingStateRl;
    this.statusBarView = statusBarView;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userNick1 = userNick1;
    this.userNick2 = userNick2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulMatchingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulMatchingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated layout root, not the parent, is
    // returned and can be passed to bind; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.soul_matching_activity, parent, false);
    if (attachToParent) {
      // Adding by hand gives the same result as attaching during inflation while still returning
      // the layout root; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulMatchingActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this block to the throw below, and reaching the return means
    // all twelve views were found. Lookups stop at the first miss, so with both match_tv and
    // user_nick2 absent only match_tv is reported.
    missingId: {
      id = R.id.accelerate_btn;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
      Button accelerateBtn = ViewBindings.findChildViewById(rootView, id);
      if (accelerateBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.globle_icon;
      ImageView globleIcon = ViewBindings.findChildViewById(rootView, id);
      if (globleIcon == null) {
        break missingId;
      }

      id = R.id.match_progress;
      TextView matchProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchProgress == null) {
        break missingId;
      }

      id = R.id.match_tv;
      TextView matchTv = ViewBindings.findChildViewById(rootView, id);
      if (matchTv == null) {
        break missingId;
      }

      id = R.id.matching_finish_rl;
      LinearLayout matchingFinishRl = ViewBindings.findChildViewById(rootView, id);
      if (matchingFinishRl == null) {
        break missingId;
      }

      id = R.id.matching_state_rl;
      RelativeLayout matchingStateRl = ViewBindings.findChildViewById(rootView, id);
      if (matchingStateRl == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.user_icon1;
      RoundImageView userIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon1 == null) {
        break missingId;
      }

      id = R.id.user_icon2;
      RoundImageView userIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon2 == null) {
        break missingId;
      }

      id = R.id.user_nick1;
      TextView userNick1 = ViewBindings.findChildViewById(rootView, id);
      if (userNick1 == null) {
        break missingId;
      }

      id = R.id.user_nick2;
      TextView userNick2 = ViewBindings.findChildViewById(rootView, id);
      if (userNick2 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a layout with a missing child
      // reports the missing id before any ClassCastException for a wrong root type.
      return new SoulMatchingActivityBinding((RelativeLayout) rootView, accelerateBtn, backBtn,
          globleIcon, matchProgress, matchTv, matchingFinishRl, matchingStateRl, statusBarView,
          userIcon1, userIcon2, userNick1, userNick2);
    }
    // Turns the numeric id into its full resource name for the message, so a missing back_btn is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
