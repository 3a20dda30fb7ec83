/*
 * Binds the dialog_room_info_new layout, whose root is a FrameLayout, to nineteen public final
 * fields: three ImageViews, two FrameLayouts, a RoundImageView, a RelativeLayout, a LinearLayout,
 * a ProgressBar and ten TextViews. inflate builds the tree detached, attaches it with addView when
 * asked, and passes it to bind. bind looks up every id in field order and either calls the private
 * constructor with all nineteen views or throws naming the first one missing, so no caller holds a
 * binding with a null field. getRoot returns the FrameLayout itself.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomInfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from id btn_bouns; the field name reverses the id's word order, so search the layout for
   * btn_bouns.
   */
  @NonNull
  public final ImageView bounsBtn;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flayJoin;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRoomBadge;

  /**
   * liang_id_RL and liang_id_TV keep their uppercase suffixes in these field names.
   */
  @NonNull
  public final RelativeLayout liangIdRL;

  @NonNull
  public final TextView liangIdTV;

  /**
   * An ImageView, not a layout, bound from id ll_roomSetting.
   */
  @NonNull
  public final ImageView llRoomSetting;

  /**
   * A LinearLayout inside the FrameLayout root; only the root itself has to be a FrameLayout.
   */
  @NonNull
  public final LinearLayout llayLevel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRankingUp;

  @NonNull
  public final TextView tvRoomAnnouncement;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvShowId;

  /**
   * Parameters follow field order, which is also the order bind finds the views in; adding a view
   * means updating the field, this list and the lookup sequence together.
   */
  private DialogRoomInfoNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView bounsBtn,
      @NonNull FrameLayout flAvatar, @NonNull FrameLayout flayJoin,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRoomBadge,
      @NonNull RelativeLayout liangIdRL, @NonNull TextView liangIdTV,
      @NonNull ImageView llRoomSetting, @NonNull LinearLayout llayLevel,
      @NonNull ProgressBar progress, @NonNull TextView tvAdminCount, @NonNull TextView tvJoin,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelText, @NonNull TextView tvMemberCount,
      @NonNull TextView tvRankingUp, @NonNull TextView tvRoomAnnouncement,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvShowId) {
    this.rootView = rootView;
    this.bounsBtn = bounsBtn;
    this.flAvatar = flAvatar;
    this.flayJoin = flayJoin;
    this.ivAvatar = ivAvatar;
    this.ivRoomBadge = ivRoomBadge;
    this.liangIdRL = liangIdRL;
    this.liangIdTV = liangIdTV;
    this.llRoomSetting = llRoomSetting;
    this.llayLevel = llayLevel;
    this.progress = progress;
    this.tvAdminCount = tvAdminCount;
    this.tvJoin = tvJoin;
    this.tvLevel = tvLevel;
    this.tvLevelText = tvLevelText;
    this.tvMemberCount = tvMemberCount;
    this.tvRankingUp = tvRankingUp;
    this.tvRoomAnnouncement = tvRoomAnnouncement;
    this.tvRoomTitle = tvRoomTitle;
    this.tvShowId = tvShowId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; addView below
    // attaches, and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_room_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInfoNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // set.
    int id;
    // Each step stores the id it is about to look up, so a break leaves id on the first missing
    // view. Only that one is reported, and later views are not checked. A null from
    // ViewBindings.findChildViewById counts as missing.
    missingId: {
      // With btn_bouns present but fl_avatar absent, the break leaves id at fl_avatar and none of
      // the seventeen later ids is tried.
      id = R.id.btn_bouns;
      ImageView bounsBtn = ViewBindings.findChildViewById(rootView, R.id.btn_bouns);
      if (bounsBtn == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, R.id.fl_avatar);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flay_join;
      FrameLayout flayJoin = ViewBindings.findChildViewById(rootView, R.id.flay_join);
      if (flayJoin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Cast to RoundImageView at this assignment; a view of a different class under iv_avatar
      // throws ClassCastException, not the missing-view error.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_badge;
      ImageView ivRoomBadge = ViewBindings.findChildViewById(rootView, R.id.iv_room_badge);
      if (ivRoomBadge == null) {
        break missingId;
      }

      id = R.id.liang_id_RL;
      RelativeLayout liangIdRL = ViewBindings.findChildViewById(rootView, R.id.liang_id_RL);
      if (liangIdRL == null) {
        break missingId;
      }

      id = R.id.liang_id_TV;
      TextView liangIdTV = ViewBindings.findChildViewById(rootView, R.id.liang_id_TV);
      if (liangIdTV == null) {
        break missingId;
      }

      id = R.id.ll_roomSetting;
      ImageView llRoomSetting = ViewBindings.findChildViewById(rootView, R.id.ll_roomSetting);
      if (llRoomSetting == null) {
        break missingId;
      }

      id = R.id.llay_level;
      LinearLayout llayLevel = ViewBindings.findChildViewById(rootView, R.id.llay_level);
      if (llayLevel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_admin_count;
      TextView tvAdminCount = ViewBindings.findChildViewById(rootView, R.id.tv_admin_count);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_text;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, R.id.tv_level_text);
      if (tvLevelText == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, R.id.tv_member_count);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_ranking_up;
      TextView tvRankingUp = ViewBindings.findChildViewById(rootView, R.id.tv_ranking_up);
      if (tvRankingUp == null) {
        break missingId;
      }

      id = R.id.tv_room_announcement;
      TextView tvRoomAnnouncement = ViewBindings.findChildViewById(rootView, R.id.tv_room_announcement);
      if (tvRoomAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, R.id.tv_room_title);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_showId;
      TextView tvShowId = ViewBindings.findChildViewById(rootView, R.id.tv_showId);
      if (tvShowId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a LinearLayout root, as in the
      // other dialog layouts here, would throw ClassCastException.
      return new DialogRoomInfoNewBinding((FrameLayout) rootView, bounsBtn, flAvatar, flayJoin,
          ivAvatar, ivRoomBadge, liangIdRL, liangIdTV, llRoomSetting, llayLevel, progress,
          tvAdminCount, tvJoin, tvLevel, tvLevelText, tvMemberCount, tvRankingUp,
          tvRoomAnnouncement, tvRoomTitle, tvShowId);
    }
    // Reached only through a break; getResourceName turns the recorded id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
