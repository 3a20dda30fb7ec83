/*
 * Binds the thirteen child views of the item_chat_settlable_agency_bind_apply_right layout, rooted
 * at a LinearLayout, to typed fields that match the left-hand agency binding in name, type and
 * lookup order; only the inflated resource differs. inflate produces the view tree and hands it to
 * bind. bind resolves each ID in turn and calls the private constructor, or throws for the first
 * ID it could not find. After construction the references are fixed.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatSettlableAgencyBindApplyRightBinding implements ViewBinding {
  /**
   * Private and LinearLayout-typed to match the cast in bind; read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final LinearLayout familyLayout;

  /**
   * One of two CircleImageView fields; it and ivUserhead come from different IDs and can be set
   * independently.
   */
  @NonNull
  public final CircleImageView ivUserSendMessage;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final LinearLayout llayManager;

  /**
   * Final and assigned only by the constructor, so it is non-null for any instance bind returned.
   */
  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup yielded a view.
   */
  private ItemChatSettlableAgencyBindApplyRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull LinearLayout familyLayout,
      @NonNull CircleImageView ivUserSendMessage, @NonNull CircleImageView ivUserhead,
      @NonNull LinearLayout llayManager, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvAgree, @NonNull TextView tvDesc,
      @NonNull TextView tvMsgState, @NonNull TextView tvRefuse, @NonNull TextView tvSendtime,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.familyLayout = familyLayout;
    this.ivUserSendMessage = ivUserSendMessage;
    this.ivUserhead = ivUserhead;
    this.llayManager = llayManager;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvMsgState = tvMsgState;
    this.tvRefuse = tvRefuse;
    this.tvSendtime = tvSendtime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSettlableAgencyBindApplyRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettlableAgencyBindApplyRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root, not the parent; the parent is
    // used only to create suitable LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_settlable_agency_bind_apply_right, parent, false);
    // Attaching is done separately; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettlableAgencyBindApplyRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // Since id is set before each lookup, breaking out of this block leaves it pointing at the
    // first view not found, and no later ID is searched.
    missingId: {
      id = R.id.contentlayout;
      // Looks among the descendants of rootView; null means this layout variant lacks the ID.
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.family_layout;
      LinearLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_send_message;
      CircleImageView ivUserSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSendMessage == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.llay_manager;
      LinearLayout llayManager = ViewBindings.findChildViewById(rootView, id);
      if (llayManager == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemChatSettlableAgencyBindApplyRightBinding((LinearLayout) rootView, contentlayout,
          familyLayout, ivUserSendMessage, ivUserhead, llayManager, resetSend, sendProgress,
          tvAgree, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState);
    }
    // Gives the failing ID a readable name. If only llay_manager were missing, four lookups pass,
    // id holds R.id.llay_manager, and the message ends in package:id/llay_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
