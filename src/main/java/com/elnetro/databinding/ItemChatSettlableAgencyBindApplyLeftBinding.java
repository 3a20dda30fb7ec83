/*
 * Binds the thirteen child views of the item_chat_settlable_agency_bind_apply_left layout, rooted
 * at a LinearLayout, to typed public fields. Both inflate overloads inflate that resource and call
 * bind. bind looks up each child by ID in a fixed order and passes them all to the private
 * constructor, or throws naming the first ID it could not find. Every instance therefore holds a
 * complete, non-null set of references, which never change after construction.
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

public final class ItemChatSettlableAgencyBindApplyLeftBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to this type; getRoot is the
   * only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final LinearLayout familyLayout;

  /**
   * Two distinct CircleImageView fields, filled from the separate IDs iv_user_send_message and
   * iv_userhead.
   */
  @NonNull
  public final CircleImageView ivUserSendMessage;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final LinearLayout llayManager;

  /**
   * Like every public field, final and set only by the constructor, so it cannot be null in an
   * instance bind returned.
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
   * Private, so instances come only from bind, which calls this once all thirteen lookups are
   * non-null.
   */
  private ItemChatSettlableAgencyBindApplyLeftBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatSettlableAgencyBindApplyLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettlableAgencyBindApplyLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root rather than the parent;
    // the parent is passed only to build LayoutParams for it.
    View root = inflater.inflate(R.layout.item_chat_settlable_agency_bind_apply_left, parent, false);
    // Attaching happens by hand; attachToParent true with a null parent throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettlableAgencyBindApplyLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // Every step writes its ID into id before the lookup, so after a break id identifies the one
    // view that was missing and later IDs are never checked.
    missingId: {
      id = R.id.contentlayout;
      // Searches the views under rootView; null means the inflated layout has no view with this
      // ID.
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemChatSettlableAgencyBindApplyLeftBinding((LinearLayout) rootView,
          contentlayout, familyLayout, ivUserSendMessage, ivUserhead, llayManager, resetSend,
          sendProgress, tvAgree, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState);
    }
    // Turns the numeric ID into its resource name for the message. If only tv_refuse were absent,
    // ten lookups pass, id holds R.id.tv_refuse, and the message ends in a name of the form
    // package:id/tv_refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
