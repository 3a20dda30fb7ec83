/*
 * Binds the views of the fragment_south_asia_main_tab_my layout to typed, final fields, so callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind looks up 38 child views by id in a fixed order and,
 * once all are found, passes them with the root to the private constructor. Callers that already
 * hold an inflated tree can call bind directly. A binding exists only when every lookup succeeded;
 * otherwise bind throws, naming the first id it could not find, and no instance is created.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

/**
 * Callers read the public fields directly. Each is non-null because the only constructor is
 * private and is reached solely from bind, after every lookup has passed.
 */
public final class FragmentSouthAsiaMainTabMyBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the view it is given
   * to NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final LinearLayout badgeLayoutLL;

  @NonNull
  public final RelativeLayout cardGoodIdParentRL;

  @NonNull
  public final TextView cardGoodIdTV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ImageView copyIdBtn;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ImageView familyBadgeIV;

  @NonNull
  public final TextView fansCountTV;

  @NonNull
  public final LinearLayout fansLL;

  @NonNull
  public final TextView followingCountTV;

  @NonNull
  public final LinearLayout followingLL;

  @NonNull
  public final RoundImageView headCIV;

  @NonNull
  public final RelativeLayout headParentRL;

  @NonNull
  public final TextView idTV;

  /**
   * Typed as plain View, so callers get no subclass methods on it without a cast of their own; the
   * same holds for statusBarView.
   */
  @NonNull
  public final View isNewVisitor;

  @NonNull
  public final UserHeadWearView ivAvatarBoxBox;

  /**
   * Filled from R.id.new_setting_icons_list, one of four fields whose Java name is a camel-case
   * form of a snake-case id, so search the layout by the id rather than by the field name.
   */
  @NonNull
  public final RecyclerView newSettingIconsList;

  @NonNull
  public final TextView nickTV;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView playSignVoiceBtn;

  @NonNull
  public final ImageView playSignVoiceWave;

  @NonNull
  public final ImageView richIV;

  @NonNull
  public final TextView roomCountTV;

  @NonNull
  public final LinearLayout roomLL;

  /**
   * rootRL is a RelativeLayout found below the root, so it is a different view from rootView,
   * which bind requires to be a NestedScrollView; getRoot returns the latter.
   */
  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final TextView signVoiceDuration;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final RelativeLayout userLL;

  @NonNull
  public final RelativeLayout userVoiceSignRl;

  @NonNull
  public final TextView visitorCountTV;

  @NonNull
  public final RelativeLayout visitorRL;

  @NonNull
  public final TextView walletDetailButton;

  @NonNull
  public final TextView walletDiamondsNum;

  @NonNull
  public final LinearLayout walletLL;

  @NonNull
  public final TextView walletRechargeButton;

  /**
   * Stores the views in the order bind passes them. Many neighbouring parameters share a type,
   * such as the runs of TextView and ImageView, so swapping two arguments at the call in bind
   * would still compile but point fields at the wrong views.
   */
  private FragmentSouthAsiaMainTabMyBinding(@NonNull NestedScrollView rootView,
      @NonNull AgeGenderView agv, @NonNull LinearLayout badgeLayoutLL,
      @NonNull RelativeLayout cardGoodIdParentRL, @NonNull TextView cardGoodIdTV,
      @NonNull LinearLayout contentLL, @NonNull ImageView copyIdBtn,
      @NonNull ImageView countryIcon, @NonNull ImageView familyBadgeIV,
      @NonNull TextView fansCountTV, @NonNull LinearLayout fansLL,
      @NonNull TextView followingCountTV, @NonNull LinearLayout followingLL,
      @NonNull RoundImageView headCIV, @NonNull RelativeLayout headParentRL, @NonNull TextView idTV,
      @NonNull View isNewVisitor, @NonNull UserHeadWearView ivAvatarBoxBox,
      @NonNull RecyclerView newSettingIconsList, @NonNull TextView nickTV,
      @NonNull ImageView nobleIcon, @NonNull ImageView playSignVoiceBtn,
      @NonNull ImageView playSignVoiceWave, @NonNull ImageView richIV,
      @NonNull TextView roomCountTV, @NonNull LinearLayout roomLL,
      @NonNull RelativeLayout rootRL, @NonNull TextView signVoiceDuration,
      @NonNull View statusBarView, @NonNull ImageView svipIcon, @NonNull LinearLayout userInfoLl,
      @NonNull RelativeLayout userLL, @NonNull RelativeLayout userVoiceSignRl,
      @NonNull TextView visitorCountTV, @NonNull RelativeLayout visitorRL,
      @NonNull TextView walletDetailButton, @NonNull TextView walletDiamondsNum,
      @NonNull LinearLayout walletLL, @NonNull TextView walletRechargeButton) {
    this.rootView = rootView;
    this.agv = agv;
    this.badgeLayoutLL = badgeLayoutLL;
    this.cardGoodIdParentRL = cardGoodIdParentRL;
    this.cardGoodIdTV = cardGoodIdTV;
    this.contentLL = contentLL;
    this.copyIdBtn = copyIdBtn;
    this.countryIcon = countryIcon;
    this.familyBadgeIV = familyBadgeIV;
    this.fansCountTV = fansCountTV;
    this.fansLL = fansLL;
    this.followingCountTV = followingCountTV;
    this.followingLL = followingLL;
    this.headCIV = headCIV;
    this.headParentRL = headParentRL;
    this.idTV = idTV;
    this.isNewVisitor = isNewVisitor;
    this.ivAvatarBoxBox = ivAvatarBoxBox;
    this.newSettingIconsList = newSettingIconsList;
    this.nickTV = nickTV;
    this.nobleIcon = nobleIcon;
    this.playSignVoiceBtn = playSignVoiceBtn;
    this.playSignVoiceWave = playSignVoiceWave;
    this.richIV = richIV;
    this.roomCountTV = roomCountTV;
    this.roomLL = roomLL;
    this.rootRL = rootRL;
    this.signVoiceDuration = signVoiceDuration;
    this.statusBarView = statusBarView;
    this.svipIcon = svipIcon;
    this.userInfoLl = userInfoLl;
    this.userLL = userLL;
    this.userVoiceSignRl = userVoiceSignRl;
    this.visitorCountTV = visitorCountTV;
    this.visitorRL = visitorRL;
    this.walletDetailButton = walletDetailButton;
    this.walletDiamondsNum = walletDiamondsNum;
    this.walletLL = walletLL;
    this.walletRechargeButton = walletRechargeButton;
  }

  /**
   * Returns the exact view bind received, cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, leaving the caller to add it.
   */
  @NonNull
  public static FragmentSouthAsiaMainTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSouthAsiaMainTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is done separately below, so the returned view is
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_south_asia_main_tab_my, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The view
    // is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, including one built elsewhere. Each child
   * is looked up under rootView by its id. If all 38 are present, the root is cast and wrapped;
   * otherwise a NullPointerException is thrown with the missing id's resource name.
   */
  @NonNull
  public static FragmentSouthAsiaMainTabMyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the throw below
    // only when a lookup came back null, and id then holds the id used by that lookup.
    missingId: {
      // id is assigned before each lookup rather than after, so at the moment of break it already
      // names the view that was not found. Example: if agv and badgeLayoutLL are found but
      // cardGoodIdParentRL is not, id equals R.id.cardGoodIdParentRL and the message names that
      // entry.
      id = R.id.agv;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result type comes from the variable it is assigned to, so a view of another class
      // under this id fails at the assignment with a ClassCastException rather than a break.
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, R.id.agv);
      if (agv == null) {
        break missingId;
      }

      id = R.id.badgeLayoutLL;
      LinearLayout badgeLayoutLL = ViewBindings.findChildViewById(rootView, R.id.badgeLayoutLL);
      if (badgeLayoutLL == null) {
        break missingId;
      }

      id = R.id.cardGoodIdParentRL;
      RelativeLayout cardGoodIdParentRL = ViewBindings.findChildViewById(rootView, R.id.cardGoodIdParentRL);
      if (cardGoodIdParentRL == null) {
        break missingId;
      }

      id = R.id.cardGoodIdTV;
      TextView cardGoodIdTV = ViewBindings.findChildViewById(rootView, R.id.cardGoodIdTV);
      if (cardGoodIdTV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, R.id.contentLL);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.copyIdBtn;
      ImageView copyIdBtn = ViewBindings.findChildViewById(rootView, R.id.copyIdBtn);
      if (copyIdBtn == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, R.id.countryIcon);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.familyBadgeIV;
      ImageView familyBadgeIV = ViewBindings.findChildViewById(rootView, R.id.familyBadgeIV);
      if (familyBadgeIV == null) {
        break missingId;
      }

      id = R.id.fansCountTV;
      TextView fansCountTV = ViewBindings.findChildViewById(rootView, R.id.fansCountTV);
      if (fansCountTV == null) {
        break missingId;
      }

      id = R.id.fansLL;
      LinearLayout fansLL = ViewBindings.findChildViewById(rootView, R.id.fansLL);
      if (fansLL == null) {
        break missingId;
      }

      id = R.id.followingCountTV;
      TextView followingCountTV = ViewBindings.findChildViewById(rootView, R.id.followingCountTV);
      if (followingCountTV == null) {
        break missingId;
      }

      id = R.id.followingLL;
      LinearLayout followingLL = ViewBindings.findChildViewById(rootView, R.id.followingLL);
      if (followingLL == null) {
        break missingId;
      }

      id = R.id.headCIV;
      RoundImageView headCIV = ViewBindings.findChildViewById(rootView, R.id.headCIV);
      if (headCIV == null) {
        break missingId;
      }

      id = R.id.headParentRL;
      RelativeLayout headParentRL = ViewBindings.findChildViewById(rootView, R.id.headParentRL);
      if (headParentRL == null) {
        break missingId;
      }

      id = R.id.idTV;
      TextView idTV = ViewBindings.findChildViewById(rootView, R.id.idTV);
      if (idTV == null) {
        break missingId;
      }

      id = R.id.isNewVisitor;
      View isNewVisitor = ViewBindings.findChildViewById(rootView, R.id.isNewVisitor);
      if (isNewVisitor == null) {
        break missingId;
      }

      id = R.id.ivAvatarBoxBox;
      UserHeadWearView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, R.id.ivAvatarBoxBox);
      if (ivAvatarBoxBox == null) {
        break missingId;
      }

      // The id here is snake-case while the field is camel-case; the three wallet ids near the end
      // follow the same split.
      id = R.id.new_setting_icons_list;
      RecyclerView newSettingIconsList = ViewBindings.findChildViewById(rootView, R.id.new_setting_icons_list);
      if (newSettingIconsList == null) {
        break missingId;
      }

      id = R.id.nickTV;
      TextView nickTV = ViewBindings.findChildViewById(rootView, R.id.nickTV);
      if (nickTV == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, R.id.nobleIcon);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.playSignVoiceBtn;
      ImageView playSignVoiceBtn = ViewBindings.findChildViewById(rootView, R.id.playSignVoiceBtn);
      if (playSignVoiceBtn == null) {
        break missingId;
      }

      id = R.id.playSignVoiceWave;
      ImageView playSignVoiceWave = ViewBindings.findChildViewById(rootView, R.id.playSignVoiceWave);
      if (playSignVoiceWave == null) {
        break missingId;
      }

      id = R.id.richIV;
      ImageView richIV = ViewBindings.findChildViewById(rootView, R.id.richIV);
      if (richIV == null) {
        break missingId;
      }

      id = R.id.roomCountTV;
      TextView roomCountTV = ViewBindings.findChildViewById(rootView, R.id.roomCountTV);
      if (roomCountTV == null) {
        break missingId;
      }

      id = R.id.roomLL;
      LinearLayout roomLL = ViewBindings.findChildViewById(rootView, R.id.roomLL);
      if (roomLL == null) {
        break missingId;
      }

      id = R.id.rootRL;
      RelativeLayout rootRL = ViewBindings.findChildViewById(rootView, R.id.rootRL);
      if (rootRL == null) {
        break missingId;
      }

      id = R.id.signVoiceDuration;
      TextView signVoiceDuration = ViewBindings.findChildViewById(rootView, R.id.signVoiceDuration);
      if (signVoiceDuration == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svipIcon;
      ImageView svipIcon = ViewBindings.findChildViewById(rootView, R.id.svipIcon);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.userInfoLl;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, R.id.userInfoLl);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userLL;
      RelativeLayout userLL = ViewBindings.findChildViewById(rootView, R.id.userLL);
      if (userLL == null) {
        break missingId;
      }

      id = R.id.userVoiceSignRl;
      RelativeLayout userVoiceSignRl = ViewBindings.findChildViewById(rootView, R.id.userVoiceSignRl);
      if (userVoiceSignRl == null) {
        break missingId;
      }

      id = R.id.visitorCountTV;
      TextView visitorCountTV = ViewBindings.findChildViewById(rootView, R.id.visitorCountTV);
      if (visitorCountTV == null) {
        break missingId;
      }

      id = R.id.visitorRL;
      RelativeLayout visitorRL = ViewBindings.findChildViewById(rootView, R.id.visitorRL);
      if (visitorRL == null) {
        break missingId;
      }

      id = R.id.wallet_detail_button;
      TextView walletDetailButton = ViewBindings.findChildViewById(rootView, R.id.wallet_detail_button);
      if (walletDetailButton == null) {
        break missingId;
      }

      id = R.id.wallet_diamonds_num;
      TextView walletDiamondsNum = ViewBindings.findChildViewById(rootView, R.id.wallet_diamonds_num);
      if (walletDiamondsNum == null) {
        break missingId;
      }

      id = R.id.walletLL;
      LinearLayout walletLL = ViewBindings.findChildViewById(rootView, R.id.walletLL);
      if (walletLL == null) {
        break missingId;
      }

      id = R.id.wallet_recharge_button;
      TextView walletRechargeButton = ViewBindings.findChildViewById(rootView, R.id.wallet_recharge_button);
      if (walletRechargeButton == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView happens here, after
      // the child checks, so a root that is not a NestedScrollView throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSouthAsiaMainTabMyBinding((NestedScrollView) rootView, agv, badgeLayoutLL,
          cardGoodIdParentRL, cardGoodIdTV, contentLL, copyIdBtn, countryIcon, familyBadgeIV,
          fansCountTV, fansLL, followingCountTV, followingLL, headCIV, headParentRL, idTV,
          isNewVisitor, ivAvatarBoxBox, newSettingIconsList, nickTV, nobleIcon, playSignVoiceBtn,
          playSignVoiceWave, richIV, roomCountTV, roomLL, rootRL, signVoiceDuration, statusBarView,
          svipIcon, userInfoLl, userLL, userVoiceSignRl, visitorCountTV, visitorRL,
          walletDetailButton, walletDiamondsNum, walletLL, walletRechargeButton);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message is readable. The id left by the last assignment before the break is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
