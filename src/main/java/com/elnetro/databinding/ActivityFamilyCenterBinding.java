/*
 * Holds typed references to the child views of the activity_family_center layout so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree from
 * the layout resource and hands its root to bind. Callers that already have an inflated view call
 * bind directly. bind finds each required child by id and passes them all to the private
 * constructor. The resulting object never changes: every view reference is a final field set once,
 * and getRoot returns the RelativeLayout at the top of the tree. If any child is absent, bind
 * throws instead of returning a partly filled object, so a returned binding has every field set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.MarqueeTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The cast at the end of bind is what makes this
   * a RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass of it, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountFamilyLL;

  @NonNull
  public final ImageView agencyIcon;

  @NonNull
  public final FrameLayout agencySaryFl;

  /**
   * The field type is what callers see, so code reading agencySaryInfo gets a MarqueeTextView
   * directly. If the layout holds a different class under the same id, the assignment inside bind
   * fails.
   */
  @NonNull
  public final MarqueeTextView agencySaryInfo;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout bannerFL;

  /**
   * The ids in this group are broadcast_income_detail, broadcast_income_icon,
   * broadcast_income_layout, broadcast_income_line and broadcast_income_title, with underscores,
   * while the fields are camel case. Renaming a field here does not change which id bind searches
   * for.
   */
  @NonNull
  public final AutoMirroredImageView broadcastIncomeDetail;

  @NonNull
  public final ImageView broadcastIncomeIcon;

  @NonNull
  public final RelativeLayout broadcastIncomeLayout;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the lookup, but
   * callers get only View methods.
   */
  @NonNull
  public final View broadcastIncomeLine;

  @NonNull
  public final TextView broadcastIncomeTitle;

  /**
   * Three numbered slots, 1 to 3, each made of a CircleImageView, a RelativeLayout and a nickname
   * TextView with identical types across slots. Code that fills them can treat them as parallel
   * triples indexed by the digit in the name.
   */
  @NonNull
  public final CircleImageView contributionVal1CIV;

  @NonNull
  public final RelativeLayout contributionVal1RL;

  @NonNull
  public final TextView contributionVal1nickTV;

  @NonNull
  public final CircleImageView contributionVal2CIV;

  @NonNull
  public final RelativeLayout contributionVal2RL;

  @NonNull
  public final TextView contributionVal2nickTV;

  @NonNull
  public final CircleImageView contributionVal3CIV;

  @NonNull
  public final RelativeLayout contributionVal3RL;

  @NonNull
  public final TextView contributionVal3nickTV;

  @NonNull
  public final ImageView familyBadgeIV;

  @NonNull
  public final RoundImageView familyCoverIV;

  @NonNull
  public final TextView familyIdTV;

  @NonNull
  public final TextView familyLevelTV;

  /**
   * familyMembersLL and familyMembersLayout are two distinct views found under the ids
   * familyMembersLL and family_members_layout. They are not aliases of one another.
   */
  @NonNull
  public final LinearLayout familyMembersLL;

  @NonNull
  public final RelativeLayout familyMembersLayout;

  @NonNull
  public final View familyMembersLine;

  @NonNull
  public final TextView familyMembersTV;

  @NonNull
  public final TextView familyPeopleTV;

  @NonNull
  public final ImageView familyPeopleTVIcon;

  @NonNull
  public final ImageView helpIV;

  /**
   * Mirrors the broadcast income group member for member, with the same five types in the same
   * roles, under the ids host_income_detail, host_income_icon, host_income_layout,
   * host_income_line and host_income_title.
   */
  @NonNull
  public final AutoMirroredImageView hostIncomeDetail;

  @NonNull
  public final ImageView hostIncomeIcon;

  @NonNull
  public final RelativeLayout hostIncomeLayout;

  @NonNull
  public final View hostIncomeLine;

  @NonNull
  public final TextView hostIncomeTitle;

  @NonNull
  public final TextView joinFamilyStateTV;

  /**
   * leftHornView and rightHornView are both plain View fields, so the layout may place any view
   * class under these ids.
   */
  @NonNull
  public final View leftHornView;

  @NonNull
  public final ImageView membersIcon;

  /**
   * Declared as ImageView even though the name ends in TV. The view in the layout under
   * noticeEditTV must therefore be an ImageView or a subclass, and callers must treat it as an
   * image.
   */
  @NonNull
  public final ImageView noticeEditTV;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView noticeTV;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView quitFamilyIV;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View rightHornView;

  @NonNull
  public final ImageView roomIcon;

  /**
   * Found among the children of rootView by the id rootLL, so it is a different object from
   * rootView even though both names mention the root.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final AutoMirroredImageView seeAllFamilyMembersIV;

  @NonNull
  public final LinearLayout settleRecordll;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RelativeLayout toolbarRL;

  @NonNull
  public final View topBgView;

  /**
   * The last field in lookup and constructor order. Its type comes from the project's own
   * tkrefreshlayout package rather than from AndroidX.
   */
  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, such as
   * the many ImageView and TextView ones, so swapping two arguments in the call at the end of bind
   * would still compile and would silently bind the wrong views. Argument order must match this
   * list exactly.
   */
  private ActivityFamilyCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountFamilyLL, @NonNull ImageView agencyIcon,
      @NonNull FrameLayout agencySaryFl, @NonNull MarqueeTextView agencySaryInfo,
      @NonNull ImageView backIV, @NonNull FrameLayout bannerFL,
      @NonNull AutoMirroredImageView broadcastIncomeDetail, @NonNull ImageView broadcastIncomeIcon,
      @NonNull RelativeLayout broadcastIncomeLayout, @NonNull View broadcastIncomeLine,
      @NonNull TextView broadcastIncomeTitle, @NonNull CircleImageView contributionVal1CIV,
      @NonNull RelativeLayout contributionVal1RL, @NonNull TextView contributionVal1nickTV,
      @NonNull CircleImageView contributionVal2CIV, @NonNull RelativeLayout contributionVal2RL,
      @NonNull TextView contributionVal2nickTV, @NonNull CircleImageView contributionVal3CIV,
      @NonNull RelativeLayout contributionVal3RL, @NonNull TextView contributionVal3nickTV,
      @NonNull ImageView familyBadgeIV, @NonNull RoundImageView familyCoverIV,
      @NonNull TextView familyIdTV, @NonNull TextView familyLevelTV,
      @NonNull LinearLayout familyMembersLL, @NonNull RelativeLayout familyMembersLayout,
      @NonNull View familyMembersLine, @NonNull TextView familyMembersTV,
      @NonNull TextView familyPeopleTV, @NonNull ImageView familyPeopleTVIcon,
      @NonNull ImageView helpIV, @NonNull AutoMirroredImageView hostIncomeDetail,
      @NonNull ImageView hostIncomeIcon, @NonNull RelativeLayout hostIncomeLayout,
      @NonNull View hostIncomeLine, @NonNull TextView hostIncomeTitle,
      @NonNull TextView joinFamilyStateTV, @NonNull View leftHornView,
      @NonNull ImageView membersIcon, @NonNull ImageView noticeEditTV, @NonNull ImageView noticeIcon,
      @NonNull TextView noticeTV, @NonNull NestedScrollView nsv, @NonNull ImageView quitFamilyIV,
      @NonNull ImageView rankIcon, @NonNull RecyclerView recycler, @NonNull View rightHornView,
      @NonNull ImageView roomIcon, @NonNull LinearLayout rootLL,
      @NonNull AutoMirroredImageView seeAllFamilyMembersIV,
      @NonNull LinearLayout settleRecordll, @NonNull View statusView, @NonNull TextView titleTV,
      @NonNull RelativeLayout toolbarRL, @NonNull View topBgView,
      @NonNull TwinklingRefreshLayout twinkRFL) {
    // Each parameter is stored unchanged with no null checks of its own. The @NonNull contract
    // holds because bind only calls this constructor after every lookup has returned a view.
    this.rootView = rootView;
    this.accountFamilyLL = accountFamilyLL;
    this.agencyIcon = agencyIcon;
    this.agencySaryFl = agencySaryFl;
    this.agencySaryInfo = agencySaryInfo;
    this.backIV = backIV;
    this.bannerFL = bannerFL;
    this.broadcastIncomeDetail = broadcastIncomeDetail;
    this.broadcastIncomeIcon = broadcastIncomeIcon;
    this.broadcastIncomeLayout = broadcastIncomeLayout;
    this.broadcastIncomeLine = broadcastIncomeLine;
    this.broadcastIncomeTitle = broadcastIncomeTitle;
    this.contributionVal1CIV = contributionVal1CIV;
    this.contributionVal1RL = contributionVal1RL;
    this.contributionVal1nickTV = contributionVal1nickTV;
    this.contributionVal2CIV = contributionVal2CIV;
    this.contributionVal2RL = contributionVal2RL;
    this.contributionVal2nickTV = contributionVal2nickTV;
    this.contributionVal3CIV = contributionVal3CIV;
    this.contributionVal3RL = contributionVal3RL;
    this.contributionVal3nickTV = contributionVal3nickTV;
    this.familyBadgeIV = familyBadgeIV;
    this.familyCoverIV = familyCoverIV;
    this.familyIdTV = familyIdTV;
    this.familyLevelTV = familyLevelTV;
    this.familyMembersLL = familyMembersLL;
    this.familyMembersLayout = familyMembersLayout;
    this.familyMembersLine = familyMembersLine;
    this.familyMembersTV = familyMembersTV;
    this.familyPeopleTV = familyPeopleTV;
    this.familyPeopleTVIcon = familyPeopleTVIcon;
    this.helpIV = helpIV;
    this.hostIncomeDetail = hostIncomeDetail;
    this.hostIncomeIcon = hostIncomeIcon;
    this.hostIncomeLayout = hostIncomeLayout;
    this.hostIncomeLine = hostIncomeLine;
    this.hostIncomeTitle = hostIncomeTitle;
    this.joinFamilyStateTV = joinFamilyStateTV;
    this.leftHornView = leftHornView;
    this.membersIcon = membersIcon;
    this.noticeEditTV = noticeEditTV;
    this.noticeIcon = noticeIcon;
    this.noticeTV = noticeTV;
    this.nsv = nsv;
    this.quitFamilyIV = quitFamilyIV;
    this.rankIcon = rankIcon;
    this.recycler = recycler;
    this.rightHornView = rightHornView;
    this.roomIcon = roomIcon;
    this.rootLL = rootLL;
    this.seeAllFamilyMembersIV = seeAllFamilyMembersIV;
    this.settleRecordll = settleRecordll;
    this.statusView = statusView;
    this.titleTV = titleTV;
    this.toolbarRL = toolbarRL;
    this.topBgView = topBgView;
    this.twinkRFL = twinkRFL;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view. Callers usually pass it to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call. It is the view that was passed to
    // bind, not a copy.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * container, which LayoutInflater only applies when a parent is given.
   */
  @NonNull
  public static ActivityFamilyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent so that the root's layout attributes are resolved against it,
   * and optionally attach the root in the same call.
   */
  @NonNull
  public static ActivityFamilyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the inflated root, and bind would then search the wrong tree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_family_center, parent, false);
    // Attachment is done by hand after inflation, so root stays the value handed to bind whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup and failure path as a view passed to bind
    // directly.
    return bind(root);
  }

  /**
   * Accepts any view whose children include every id below. Lookups happen in a fixed order,
   * roughly alphabetical by field name, and stop at the first missing one, so only the first
   * absent id is ever reported even when several are missing.
   */
  @NonNull
  public static ActivityFamilyCenterBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported by name.
    int id;
    // A labeled block rather than a loop: each failed lookup leaves with break missingId and falls
    // through to the exception below. Only the final return avoids that exception.
    missingId: {
      // id is assigned before every lookup so that, after any break, it still holds the id that
      // failed. The exception message depends on that ordering.
      id = R.id.accountFamilyLL;
      // ViewBindings.findChildViewById returns the view cast to the declared type, or null when no
      // child with that id exists. Only null is checked here, so a wrong view class shows up as a
      // cast failure rather than as a missing id.
      LinearLayout accountFamilyLL = ViewBindings.findChildViewById(rootView, id);
      if (accountFamilyLL == null) {
        break missingId;
      }

      id = R.id.agencyIcon;
      ImageView agencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (agencyIcon == null) {
        break missingId;
      }

      id = R.id.agencySaryFl;
      FrameLayout agencySaryFl = ViewBindings.findChildViewById(rootView, id);
      if (agencySaryFl == null) {
        break missingId;
      }

      id = R.id.agencySaryInfo;
      MarqueeTextView agencySaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (agencySaryInfo == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bannerFL;
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
      if (bannerFL == null) {
        break missingId;
      }

      // From here the lookups use underscore ids while the local variables and fields use camel
      // case. The id named on the left is the one the layout must define.
      id = R.id.broadcast_income_detail;
      AutoMirroredImageView broadcastIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIncomeDetail == null) {
        break missingId;
      }

      id = R.id.broadcast_income_icon;
      ImageView broadcastIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIncomeIcon == null) {
        break missingId;
      }

      id = R.id.broadcast_income_layout;
      RelativeLayout broadcastIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIncomeLayout == null) {
        break missingId;
      }

      id = R.id.broadcast_income_line;
      View broadcastIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIncomeLine == null) {
        break missingId;
      }

      id = R.id.broadcast_income_title;
      TextView broadcastIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (broadcastIncomeTitle == null) {
        break missingId;
      }

      id = R.id.contributionVal1CIV;
      CircleImageView contributionVal1CIV = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal1CIV == null) {
        break missingId;
      }

      id = R.id.contributionVal1RL;
      RelativeLayout contributionVal1RL = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal1RL == null) {
        break missingId;
      }

      id = R.id.contributionVal1nickTV;
      TextView contributionVal1nickTV = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal1nickTV == null) {
        break missingId;
      }

      id = R.id.contributionVal2CIV;
      CircleImageView contributionVal2CIV = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal2CIV == null) {
        break missingId;
      }

      id = R.id.contributionVal2RL;
      RelativeLayout contributionVal2RL = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal2RL == null) {
        break missingId;
      }

      id = R.id.contributionVal2nickTV;
      TextView contributionVal2nickTV = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal2nickTV == null) {
        break missingId;
      }

      id = R.id.contributionVal3CIV;
      CircleImageView contributionVal3CIV = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal3CIV == null) {
        break missingId;
      }

      id = R.id.contributionVal3RL;
      RelativeLayout contributionVal3RL = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal3RL == null) {
        break missingId;
      }

      id = R.id.contributionVal3nickTV;
      TextView contributionVal3nickTV = ViewBindings.findChildViewById(rootView, id);
      if (contributionVal3nickTV == null) {
        break missingId;
      }

      id = R.id.familyBadgeIV;
      ImageView familyBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (familyBadgeIV == null) {
        break missingId;
      }

      id = R.id.familyCoverIV;
      RoundImageView familyCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (familyCoverIV == null) {
        break missingId;
      }

      id = R.id.familyIdTV;
      TextView familyIdTV = ViewBindings.findChildViewById(rootView, id);
      if (familyIdTV == null) {
        break missingId;
      }

      id = R.id.familyLevelTV;
      TextView familyLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (familyLevelTV == null) {
        break missingId;
      }

      id = R.id.familyMembersLL;
      LinearLayout familyMembersLL = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersLL == null) {
        break missingId;
      }

      // This lookup uses family_members_layout, which sits between the camel-case ids
      // familyMembersLL and familyMembersTV in the lookup order.
      id = R.id.family_members_layout;
      RelativeLayout familyMembersLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersLayout == null) {
        break missingId;
      }

      id = R.id.family_members_line;
      View familyMembersLine = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersLine == null) {
        break missingId;
      }

      id = R.id.familyMembersTV;
      TextView familyMembersTV = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersTV == null) {
        break missingId;
      }

      id = R.id.familyPeopleTV;
      TextView familyPeopleTV = ViewBindings.findChildViewById(rootView, id);
      if (familyPeopleTV == null) {
        break missingId;
      }

      id = R.id.familyPeopleTVIcon;
      ImageView familyPeopleTVIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyPeopleTVIcon == null) {
        break missingId;
      }

      id = R.id.helpIV;
      ImageView helpIV = ViewBindings.findChildViewById(rootView, id);
      if (helpIV == null) {
        break missingId;
      }

      id = R.id.host_income_detail;
      AutoMirroredImageView hostIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (hostIncomeDetail == null) {
        break missingId;
      }

      id = R.id.host_income_icon;
      ImageView hostIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostIncomeIcon == null) {
        break missingId;
      }

      id = R.id.host_income_layout;
      RelativeLayout hostIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIncomeLayout == null) {
        break missingId;
      }

      id = R.id.host_income_line;
      View hostIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (hostIncomeLine == null) {
        break missingId;
      }

      id = R.id.host_income_title;
      TextView hostIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostIncomeTitle == null) {
        break missingId;
      }

      id = R.id.joinFamilyStateTV;
      TextView joinFamilyStateTV = ViewBindings.findChildViewById(rootView, id);
      if (joinFamilyStateTV == null) {
        break missingId;
      }

      id = R.id.leftHornView;
      View leftHornView = ViewBindings.findChildViewById(rootView, id);
      if (leftHornView == null) {
        break missingId;
      }

      // members_icon, notice_icon, rank_icon and room_icon are further underscore ids mapped to
      // camel-case fields.
      id = R.id.members_icon;
      ImageView membersIcon = ViewBindings.findChildViewById(rootView, id);
      if (membersIcon == null) {
        break missingId;
      }

      id = R.id.noticeEditTV;
      ImageView noticeEditTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeEditTV == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.noticeTV;
      TextView noticeTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeTV == null) {
        break missingId;
      }

      // The scroll container is required like every other view. A layout variant that drops it
      // makes bind throw here, naming nsv.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.quitFamilyIV;
      ImageView quitFamilyIV = ViewBindings.findChildViewById(rootView, id);
      if (quitFamilyIV == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rightHornView;
      View rightHornView = ViewBindings.findChildViewById(rootView, id);
      if (rightHornView == null) {
        break missingId;
      }

      id = R.id.room_icon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.seeAllFamilyMembersIV;
      AutoMirroredImageView seeAllFamilyMembersIV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllFamilyMembersIV == null) {
        break missingId;
      }

      id = R.id.settleRecordll;
      LinearLayout settleRecordll = ViewBindings.findChildViewById(rootView, id);
      if (settleRecordll == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarRL;
      RelativeLayout toolbarRL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRL == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every earlier check passed.
      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a layout with a
      // missing child reports that child before any cast problem can surface.
      return new ActivityFamilyCenterBinding((RelativeLayout) rootView, accountFamilyLL, agencyIcon,
          agencySaryFl, agencySaryInfo, backIV, bannerFL, broadcastIncomeDetail, broadcastIncomeIcon,
          broadcastIncomeLayout, broadcastIncomeLine, broadcastIncomeTitle, contributionVal1CIV,
          contributionVal1RL, contributionVal1nickTV, contributionVal2CIV, contributionVal2RL,
          contributionVal2nickTV, contributionVal3CIV, contributionVal3RL, contributionVal3nickTV,
          familyBadgeIV, familyCoverIV, familyIdTV, familyLevelTV, familyMembersLL,
          familyMembersLayout, familyMembersLine, familyMembersTV, familyPeopleTV,
          familyPeopleTVIcon, helpIV, hostIncomeDetail, hostIncomeIcon, hostIncomeLayout,
          hostIncomeLine, hostIncomeTitle, joinFamilyStateTV, leftHornView, membersIcon,
          noticeEditTV, noticeIcon, noticeTV, nsv, quitFamilyIV, rankIcon, recycler, rightHornView,
          roomIcon, rootLL, seeAllFamilyMembersIV, settleRecordll, statusView, titleTV, toolbarRL,
          topBgView, twinkRFL);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full resource name in package:type/entry form. For example, a missing agencyIcon
    // gives a name ending in id/agencyIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the exception states
    // exactly which required view was absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
