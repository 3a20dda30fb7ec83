/*
 * Exposes 43 child views of the activity_yyscreate_family layout as typed public final fields,
 * alongside a private FrameLayout root. Both inflate overloads inflate that layout and hand the
 * result to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * each view by id in one fixed order, stops at the first id that finds nothing and throws a
 * NullPointerException naming it. Only when all 43 are found does it call the private constructor,
 * which just stores the views. The object holds no other state, and its fields never change after
 * construction.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Final and without a public constructor, so every instance comes from bind with all 43 views
 * present.
 */
public final class ActivityYyscreateFamilyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agencyNameLayout;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final LinearLayout basicInfoLayout;

  @NonNull
  public final EditText bdInviteCodeContent;

  @NonNull
  public final LinearLayout bdInviteCodeLayout;

  @NonNull
  public final TextView bdInviteCodeTitle;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final ImageView coverAdd;

  /**
   * Typed as the app's RoundImageView, so the view under cover_image must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final EditText edtRoomDescription;

  @NonNull
  public final EditText edtRoomTitle;

  /**
   * Email, host number, name, phone number and whatsapp each come as an EditText, a LinearLayout
   * and a TextView, bound from ids that share a prefix, for example email_edit, email_layout and
   * email_title.
   */
  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView flagIV;

  @NonNull
  public final EditText hostNumberEdit;

  @NonNull
  public final LinearLayout hostNumberLayout;

  @NonNull
  public final TextView hostNumberTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCreateCondition;

  @NonNull
  public final LinearLayout llCreateFillIn;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout mapRL;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final FrameLayout setCoverLayout;

  /**
   * Declared as a plain View, so any view class carrying the statusBarView id passes the lookup;
   * code that needs a narrower type must cast it itself.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final FrameLayout topBgLayout;

  @NonNull
  public final TextView tvCreateFamily;

  @NonNull
  public final TextView tvDescriptionLength;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSetCover;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitleLength;

  @NonNull
  public final EditText whatsappEdit;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextView whatsappTitle;

  /**
   * Private, so only bind can create instances, and only after checking each view for null. Many
   * parameters share a type, with 15 TextViews and 8 EditTexts among them. Swapping two of them in
   * bind's return would still compile yet bind fields to the wrong views, so keep both lists in
   * the same order.
   */
  private ActivityYyscreateFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agencyNameLayout, @NonNull FrameLayout bannerFL,
      @NonNull LinearLayout basicInfoLayout, @NonNull EditText bdInviteCodeContent,
      @NonNull LinearLayout bdInviteCodeLayout, @NonNull TextView bdInviteCodeTitle,
      @NonNull TextView countryNameTV, @NonNull TextView countryTitle, @NonNull ImageView coverAdd,
      @NonNull RoundImageView coverImage, @NonNull EditText edtRoomDescription,
      @NonNull EditText edtRoomTitle, @NonNull EditText emailEdit,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailTitle, @NonNull ImageView flagIV,
      @NonNull EditText hostNumberEdit, @NonNull LinearLayout hostNumberLayout,
      @NonNull TextView hostNumberTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCreateCondition, @NonNull LinearLayout llCreateFillIn,
      @NonNull ImageView locationIcon, @NonNull RelativeLayout mapRL, @NonNull EditText nameEdit,
      @NonNull TextView nameTitle, @NonNull EditText phoneNumberEdit,
      @NonNull LinearLayout phoneNumberLayout, @NonNull TextView phoneNumberTitle,
      @NonNull RelativeLayout rlReward, @NonNull FrameLayout setCoverLayout,
      @NonNull View statusBarView, @NonNull FrameLayout topBgLayout,
      @NonNull TextView tvCreateFamily, @NonNull TextView tvDescriptionLength,
      @NonNull TextView tvDiamond, @NonNull TextView tvRule, @NonNull TextView tvSetCover,
      @NonNull TextView tvState, @NonNull TextView tvTitleLength, @NonNull EditText whatsappEdit,
      @NonNull LinearLayout whatsappLayout, @NonNull TextView whatsappTitle) {
    this.rootView = rootView;
    this.agencyNameLayout = agencyNameLayout;
    this.bannerFL = bannerFL;
    this.basicInfoLayout = basicInfoLayout;
    this.bdInviteCodeContent = bdInviteCodeContent;
    this.bdInviteCodeLayout = bdInviteCodeLayout;
    this.bdInviteCodeTitle = bdInviteCodeTitle;
    this.countryNameTV = countryNameTV;
    this.countryTitle = countryTitle;
    this.coverAdd = coverAdd;
    this.coverImage = coverImage;
    this.edtRoomDescription = edtRoomDescription;
    this.edtRoomTitle = edtRoomTitle;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.flagIV = flagIV;
    this.hostNumberEdit = hostNumberEdit;
    this.hostNumberLayout = hostNumberLayout;
    this.hostNumberTitle = hostNumberTitle;
    this.ivBack = ivBack;
    this.llCreateCondition = llCreateCondition;
    this.llCreateFillIn = llCreateFillIn;
    this.locationIcon = locationIcon;
    this.mapRL = mapRL;
    this.nameEdit = nameEdit;
    this.nameTitle = nameTitle;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTitle = phoneNumberTitle;
    this.rlReward = rlReward;
    this.setCoverLayout = setCoverLayout;
    this.statusBarView = statusBarView;
    this.topBgLayout = topBgLayout;
    this.tvCreateFamily = tvCreateFamily;
    this.tvDescriptionLength = tvDescriptionLength;
    this.tvDiamond = tvDiamond;
    this.tvRule = tvRule;
    this.tvSetCover = tvSetCover;
    this.tvState = tvState;
    this.tvTitleLength = tvTitleLength;
    this.whatsappEdit = whatsappEdit;
    this.whatsappLayout = whatsappLayout;
    this.whatsappTitle = whatsappTitle;
  }

  /**
   * Returns the root typed as a FrameLayout, which the ViewBinding interface allows as a covariant
   * override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYyscreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are ignored and nothing is attached;
    // the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYyscreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // always the layout root and never parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_yyscreate_family, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so null with false is fine, while null with
      // true throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYyscreateFamilyBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block in place of nested ifs: every failed lookup breaks to just after the block
    // and skips the constructor, and id keeps the value of the lookup that failed.
    missingId: {
      // Lookups follow the alphabetical order of the ids, which matches the field order. Only the
      // first missing id is reported, so a layout lacking both email_edit and tv_rule reports
      // email_edit, and tv_rule is never searched.
      id = R.id.agency_name_layout;
      LinearLayout agencyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agencyNameLayout == null) {
        break missingId;
      }

      id = R.id.banner_FL;
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
      if (bannerFL == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      LinearLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.bd_invite_code_content;
      // findChildViewById is generic, so the EditText type is checked only at this assignment. If
      // bd_invite_code_content names a plain TextView in the layout, bind fails with a
      // ClassCastException instead of reaching the missing-view throw.
      EditText bdInviteCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (bdInviteCodeContent == null) {
        break missingId;
      }

      id = R.id.bd_invite_code_layout;
      LinearLayout bdInviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdInviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.bd_invite_code_title;
      // A TextView local also accepts subclasses, so an EditText or Button under this id would
      // bind without error.
      TextView bdInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bdInviteCodeTitle == null) {
        break missingId;
      }

      // Field names drop underscores and uppercase the letter after each one while keeping
      // existing capitals, so country_name_TV becomes countryNameTV and banner_FL becomes
      // bannerFL.
      id = R.id.country_name_TV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.cover_add;
      ImageView coverAdd = ViewBindings.findChildViewById(rootView, id);
      if (coverAdd == null) {
        break missingId;
      }

      id = R.id.cover_image;
      // The only lookup typed with an app widget class; a plain ImageView under cover_image fails
      // this assignment with a ClassCastException.
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // This id is already camelCase, so the field name equals it unchanged, as with edtRoomTitle.
      id = R.id.edtRoomDescription;
      EditText edtRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomDescription == null) {
        break missingId;
      }

      id = R.id.edtRoomTitle;
      EditText edtRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomTitle == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.flag_IV;
      ImageView flagIV = ViewBindings.findChildViewById(rootView, id);
      if (flagIV == null) {
        break missingId;
      }

      id = R.id.host_number_edit;
      EditText hostNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (hostNumberEdit == null) {
        break missingId;
      }

      id = R.id.host_number_layout;
      LinearLayout hostNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostNumberLayout == null) {
        break missingId;
      }

      id = R.id.host_number_title;
      TextView hostNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostNumberTitle == null) {
        break missingId;
      }

      // iv_back is also looked up by other bindings, but the search is confined to the children of
      // this rootView, so a view with the same id outside it is not matched.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_create_condition;
      LinearLayout llCreateCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCreateCondition == null) {
        break missingId;
      }

      id = R.id.ll_create_fill_in;
      LinearLayout llCreateFillIn = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFillIn == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.map_RL;
      RelativeLayout mapRL = ViewBindings.findChildViewById(rootView, id);
      if (mapRL == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_title;
      TextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.set_cover_layout;
      FrameLayout setCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (setCoverLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Any view type satisfies this lookup because the local is a plain View; only the absence of
      // the id triggers the missing-view exception.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      FrameLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_family;
      TextView tvCreateFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFamily == null) {
        break missingId;
      }

      id = R.id.tv_description_length;
      TextView tvDescriptionLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLength == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_set_cover;
      TextView tvSetCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCover == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLength == null) {
        break missingId;
      }

      id = R.id.whatsapp_edit;
      EditText whatsappEdit = ViewBindings.findChildViewById(rootView, id);
      if (whatsappEdit == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_title;
      TextView whatsappTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout. Any other root class throws a
      // ClassCastException here, and only after all 43 child lookups have succeeded.
      return new ActivityYyscreateFamilyBinding((FrameLayout) rootView, agencyNameLayout, bannerFL,
          basicInfoLayout, bdInviteCodeContent, bdInviteCodeLayout, bdInviteCodeTitle,
          countryNameTV, countryTitle, coverAdd, coverImage, edtRoomDescription, edtRoomTitle,
          emailEdit, emailLayout, emailTitle, flagIV, hostNumberEdit, hostNumberLayout,
          hostNumberTitle, ivBack, llCreateCondition, llCreateFillIn, locationIcon, mapRL, nameEdit,
          nameTitle, phoneNumberEdit, phoneNumberLayout, phoneNumberTitle, rlReward, setCoverLayout,
          statusBarView, topBgLayout, tvCreateFamily, tvDescriptionLength, tvDiamond, tvRule,
          tvSetCover, tvState, tvTitleLength, whatsappEdit, whatsappLayout, whatsappTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_diamond gives the
    // message Missing required view with ID: com.elnetro:id/tv_diamond. NullPointerException is
    // unchecked, so callers of bind and inflate need no catch clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
