/*
 * Binds the agency_leader_invite_activity layout: a LinearLayout root holding twenty required
 * child views. These are invite code and copy text, explanation text, two totals, three containers
 * and four numbered reward slots, each with an icon, a name and a time view. The inflate overloads
 * build the view tree and hand it to bind, and bind may also be called directly on an existing
 * tree. bind checks views in the order the fields are declared and stops at the first absent one,
 * so each failing call reports exactly one missing id, even when several are gone.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AgencyLeaderInviteActivityBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot. bind casts the given view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared FrameLayout, so the view carrying this id must be a FrameLayout or a subclass. bind
   * assigns the looked-up view to that type.
   */
  @NonNull
  public final FrameLayout awardDamondsLL;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final TextView inviteCode;

  /**
   * The only child container typed LinearLayout. The other two are FrameLayout, and changing a
   * container's class in the layout without changing it here makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout inviteGiftLL;

  @NonNull
  public final FrameLayout invitePeopleLL;

  /**
   * The four reward slots are separate numbered fields, not an array, so code that fills them must
   * name each one. Nothing in this class groups the icon, name and time of the same number.
   */
  @NonNull
  public final ImageView rewardIcon1;

  @NonNull
  public final ImageView rewardIcon2;

  @NonNull
  public final ImageView rewardIcon3;

  @NonNull
  public final ImageView rewardIcon4;

  @NonNull
  public final TextView rewardName1;

  @NonNull
  public final TextView rewardName2;

  @NonNull
  public final TextView rewardName3;

  @NonNull
  public final TextView rewardName4;

  @NonNull
  public final TextView rewardTime1;

  @NonNull
  public final TextView rewardTime2;

  @NonNull
  public final TextView rewardTime3;

  @NonNull
  public final TextView rewardTime4;

  @NonNull
  public final TextView totalInvitePeople;

  @NonNull
  public final TextView totalReward;

  /**
   * Argument order matches both the field order and the call in bind. Most arguments are TextView,
   * so swapping two of them still compiles but wires the wrong views to the fields.
   */
  private AgencyLeaderInviteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout awardDamondsLL, @NonNull TextView copyCode,
      @NonNull TextView explainContent, @NonNull TextView inviteCode,
      @NonNull LinearLayout inviteGiftLL, @NonNull FrameLayout invitePeopleLL,
      @NonNull ImageView rewardIcon1, @NonNull ImageView rewardIcon2,
      @NonNull ImageView rewardIcon3, @NonNull ImageView rewardIcon4,
      @NonNull TextView rewardName1, @NonNull TextView rewardName2,
      @NonNull TextView rewardName3, @NonNull TextView rewardName4,
      @NonNull TextView rewardTime1, @NonNull TextView rewardTime2,
      @NonNull TextView rewardTime3, @NonNull TextView rewardTime4,
      @NonNull TextView totalInvitePeople, @NonNull TextView totalReward) {
    this.rootView = rootView;
    this.awardDamondsLL = awardDamondsLL;
    this.copyCode = copyCode;
    this.explainContent = explainContent;
    this.inviteCode = inviteCode;
    this.inviteGiftLL = inviteGiftLL;
    this.invitePeopleLL = invitePeopleLL;
    this.rewardIcon1 = rewardIcon1;
    this.rewardIcon2 = rewardIcon2;
    this.rewardIcon3 = rewardIcon3;
    this.rewardIcon4 = rewardIcon4;
    this.rewardName1 = rewardName1;
    this.rewardName2 = rewardName2;
    this.rewardName3 = rewardName3;
    this.rewardName4 = rewardName4;
    this.rewardTime1 = rewardTime1;
    this.rewardTime2 = rewardTime2;
    this.rewardTime3 = rewardTime3;
    this.rewardTime4 = rewardTime4;
    this.totalInvitePeople = totalInvitePeople;
    this.totalReward = totalReward;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyLeaderInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyLeaderInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent.addView
    // does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.agency_leader_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyLeaderInviteActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before every lookup so that, after
    // a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.awardDamondsLL;
      // findChildViewById infers its return type from this local. A view of another class under
      // the same id fails here with ClassCastException, not with the missing-view message.
      FrameLayout awardDamondsLL = ViewBindings.findChildViewById(rootView, id);
      if (awardDamondsLL == null) {
        break missingId;
      }

      id = R.id.copyCode;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.explainContent;
      TextView explainContent = ViewBindings.findChildViewById(rootView, id);
      if (explainContent == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteGiftLL;
      LinearLayout inviteGiftLL = ViewBindings.findChildViewById(rootView, id);
      if (inviteGiftLL == null) {
        break missingId;
      }

      id = R.id.invitePeopleLL;
      FrameLayout invitePeopleLL = ViewBindings.findChildViewById(rootView, id);
      if (invitePeopleLL == null) {
        break missingId;
      }

      // Icons are checked before names and names before times. So if reward views are missing from
      // several groups, an icon id is reported ahead of any name or time id.
      id = R.id.rewardIcon1;
      ImageView rewardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon1 == null) {
        break missingId;
      }

      id = R.id.rewardIcon2;
      ImageView rewardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon2 == null) {
        break missingId;
      }

      id = R.id.rewardIcon3;
      ImageView rewardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon3 == null) {
        break missingId;
      }

      id = R.id.rewardIcon4;
      ImageView rewardIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon4 == null) {
        break missingId;
      }

      id = R.id.rewardName1;
      TextView rewardName1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName1 == null) {
        break missingId;
      }

      id = R.id.rewardName2;
      TextView rewardName2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName2 == null) {
        break missingId;
      }

      id = R.id.rewardName3;
      TextView rewardName3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName3 == null) {
        break missingId;
      }

      id = R.id.rewardName4;
      TextView rewardName4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardName4 == null) {
        break missingId;
      }

      id = R.id.rewardTime1;
      TextView rewardTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime1 == null) {
        break missingId;
      }

      id = R.id.rewardTime2;
      TextView rewardTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime2 == null) {
        break missingId;
      }

      id = R.id.rewardTime3;
      TextView rewardTime3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime3 == null) {
        break missingId;
      }

      id = R.id.rewardTime4;
      TextView rewardTime4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime4 == null) {
        break missingId;
      }

      id = R.id.totalInvitePeople;
      TextView totalInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (totalInvitePeople == null) {
        break missingId;
      }

      id = R.id.totalReward;
      TextView totalReward = ViewBindings.findChildViewById(rootView, id);
      if (totalReward == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views. The root cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new AgencyLeaderInviteActivityBinding((LinearLayout) rootView, awardDamondsLL,
          copyCode, explainContent, inviteCode, inviteGiftLL, invitePeopleLL, rewardIcon1,
          rewardIcon2, rewardIcon3, rewardIcon4, rewardName1, rewardName2, rewardName3, rewardName4,
          rewardTime1, rewardTime2, rewardTime3, rewardTime4, totalInvitePeople, totalReward);
    }
    // getResourceName gives the "package:type/entry" form, so a missing copyCode yields "Missing
    // required view with ID: com.elnetro:id/copyCode". It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate methods declare it. Any failed lookup ends here
    // rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
