/*
 * Binds the meeting variant of a room's bottom bar: a LinearLayout root with fifteen children, a
 * mix of frame layouts, image buttons, image views and text views. Creation runs through inflate,
 * which builds the tree from its layout resource, and then into bind. bind looks up each child
 * under the root in a fixed order and stops at the first one that is absent. The private
 * constructor only stores what bind found, so a built instance never holds a null child, and
 * getRoot returns the same view that was given to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutViewRoomBottomMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flManagerRequest;

  @NonNull
  public final ImageButton ibtExpression;

  @NonNull
  public final ImageView ibtGiftAdmin;

  @NonNull
  public final ImageButton ibtMic;

  @NonNull
  public final ImageButton ibtMore;

  @NonNull
  public final ImageButton ibtMute;

  @NonNull
  public final ImageView ivLeaveSeat;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final TextView tvLeaveMic;

  @NonNull
  public final TextView tvLiaotian;

  /**
   * A FrameLayout, not a TextView, though it shares the tv prefix; the layout must keep this type
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout tvLiaotianLayout;

  @NonNull
  public final TextView tvManagerRequest;

  @NonNull
  public final TextView tvManagerRequestNew;

  @NonNull
  public final TextView tvRequestMic;

  @NonNull
  public final TextView tvRequestSeat;

  /**
   * Parameters follow the lookup order in bind. Neighbours of the same type, such as the run of
   * TextViews, still compile if two arguments are swapped, so keep the order in step when editing.
   */
  private LayoutViewRoomBottomMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flManagerRequest, @NonNull ImageButton ibtExpression,
      @NonNull ImageView ibtGiftAdmin, @NonNull ImageButton ibtMic, @NonNull ImageButton ibtMore,
      @NonNull ImageButton ibtMute, @NonNull ImageView ivLeaveSeat, @NonNull TextView micTv,
      @NonNull TextView tvLeaveMic, @NonNull TextView tvLiaotian,
      @NonNull FrameLayout tvLiaotianLayout, @NonNull TextView tvManagerRequest,
      @NonNull TextView tvManagerRequestNew, @NonNull TextView tvRequestMic,
      @NonNull TextView tvRequestSeat) {
    this.rootView = rootView;
    this.flManagerRequest = flManagerRequest;
    this.ibtExpression = ibtExpression;
    this.ibtGiftAdmin = ibtGiftAdmin;
    this.ibtMic = ibtMic;
    this.ibtMore = ibtMore;
    this.ibtMute = ibtMute;
    this.ivLeaveSeat = ivLeaveSeat;
    this.micTv = micTv;
    this.tvLeaveMic = tvLeaveMic;
    this.tvLiaotian = tvLiaotian;
    this.tvLiaotianLayout = tvLiaotianLayout;
    this.tvManagerRequest = tvManagerRequest;
    this.tvManagerRequestNew = tvManagerRequestNew;
    this.tvRequestMic = tvRequestMic;
    this.tvRequestSeat = tvRequestSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewRoomBottomMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRoomBottomMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached only by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_room_bottom_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRoomBottomMeetingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Every step writes id before searching, so when a lookup yields null the break leaves id
    // naming that child. Example: with fl_manager_request through mic_tv present and tv_leave_mic
    // missing, the exception names tv_leave_mic and the six later children are never checked.
    missingId: {
      id = R.id.fl_manager_request;
      FrameLayout flManagerRequest = ViewBindings.findChildViewById(rootView, id);
      if (flManagerRequest == null) {
        break missingId;
      }

      id = R.id.ibt_expression;
      ImageButton ibtExpression = ViewBindings.findChildViewById(rootView, id);
      if (ibtExpression == null) {
        break missingId;
      }

      id = R.id.ibt_gift_admin;
      ImageView ibtGiftAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ibtGiftAdmin == null) {
        break missingId;
      }

      id = R.id.ibt_mic;
      ImageButton ibtMic = ViewBindings.findChildViewById(rootView, id);
      if (ibtMic == null) {
        break missingId;
      }

      id = R.id.ibt_more;
      ImageButton ibtMore = ViewBindings.findChildViewById(rootView, id);
      if (ibtMore == null) {
        break missingId;
      }

      id = R.id.ibt_mute;
      ImageButton ibtMute = ViewBindings.findChildViewById(rootView, id);
      if (ibtMute == null) {
        break missingId;
      }

      id = R.id.iv_leave_seat;
      ImageView ivLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaveSeat == null) {
        break missingId;
      }

      id = R.id.mic_tv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.tv_leave_mic;
      TextView tvLeaveMic = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMic == null) {
        break missingId;
      }

      id = R.id.tv_liaotian;
      TextView tvLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotian == null) {
        break missingId;
      }

      id = R.id.tv_liaotian_layout;
      FrameLayout tvLiaotianLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaotianLayout == null) {
        break missingId;
      }

      id = R.id.tv_manager_request;
      TextView tvManagerRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerRequest == null) {
        break missingId;
      }

      // tv_manager_request and tv_manager_request_new are separate ids and both are required, so a
      // layout that has only one of them fails here or at the step above.
      id = R.id.tv_manager_request_new;
      TextView tvManagerRequestNew = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerRequestNew == null) {
        break missingId;
      }

      id = R.id.tv_request_mic;
      TextView tvRequestMic = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMic == null) {
        break missingId;
      }

      id = R.id.tv_request_seat;
      TextView tvRequestSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSeat == null) {
        break missingId;
      }

      // The only path that returns; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new LayoutViewRoomBottomMeetingBinding((LinearLayout) rootView, flManagerRequest,
          ibtExpression, ibtGiftAdmin, ibtMic, ibtMore, ibtMute, ivLeaveSeat, micTv, tvLeaveMic,
          tvLiaotian, tvLiaotianLayout, tvManagerRequest, tvManagerRequestNew, tvRequestMic,
          tvRequestSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException as the failure type for a missing child, not an inflation
    // error; the message ends with the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
