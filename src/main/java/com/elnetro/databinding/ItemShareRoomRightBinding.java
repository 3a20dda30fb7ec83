/*
 * Binds the item_share_room_right layout to typed fields, with the same sixteen views, types and
 * lookup order as the left-side binding; only the inflated layout differs. inflate builds the
 * layout and passes the new root to bind, or bind can be called on a view inflated elsewhere. bind
 * either returns an instance whose every field is non-null or throws naming the first id it could
 * not find. The instance stores nothing but these view references.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemShareRoomRightBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; typed LinearLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChuanPiao;

  @NonNull
  public final RoundImageView flRoomImageNew;

  @NonNull
  public final FrameLayout flShareFriend;

  @NonNull
  public final FrameLayout flShareRoomNew;

  @NonNull
  public final FrameLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView ivRoomImage1;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomName2;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSummonContent;

  /**
   * Only bind calls this, and it passes views it has already checked for null, so each field stays
   * non-null for the life of the binding.
   */
  private ItemShareRoomRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChuanPiao, @NonNull RoundImageView flRoomImageNew,
      @NonNull FrameLayout flShareFriend, @NonNull FrameLayout flShareRoomNew,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView ivRoomImage1, @NonNull CircleImageView ivUserhead,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomName1, @NonNull TextView tvRoomName2,
      @NonNull TextView tvSendtime, @NonNull TextView tvSummonContent) {
    this.rootView = rootView;
    this.flChuanPiao = flChuanPiao;
    this.flRoomImageNew = flRoomImageNew;
    this.flShareFriend = flShareFriend;
    this.flShareRoomNew = flShareRoomNew;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.ivRoomImage1 = ivRoomImage1;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvRoomName = tvRoomName;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomName2 = tvRoomName2;
    this.tvSendtime = tvSendtime;
    this.tvSummonContent = tvSummonContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ItemShareRoomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRoomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is item_share_room_right; parent is used only to derive layout params, and
    // attaching is left to the check below so the root, not parent, comes back.
    View root = inflater.inflate(R.layout.item_share_room_right, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout; the search covers descendants of the root
   * but not the root itself, so a non-ViewGroup root yields null at the first lookup and throws.
   */
  @NonNull
  public static ItemShareRoomRightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the shared error path after the block can name it.
    int id;
    // Any failed lookup breaks here to the throw below; the block's only other exit is the return,
    // so a partial binding is never built.
    missingId: {
      // Order matters only for the error: with every view present except tv_sendtime, all earlier
      // lookups pass, id ends as R.id.tv_sendtime, and tv_summon_content is never searched. A
      // found view of the wrong class throws ClassCastException at its typed assignment.
      id = R.id.fl_chuanPiao;
      FrameLayout flChuanPiao = ViewBindings.findChildViewById(rootView, id);
      if (flChuanPiao == null) {
        break missingId;
      }

      id = R.id.fl_room_image_new;
      RoundImageView flRoomImageNew = ViewBindings.findChildViewById(rootView, id);
      if (flRoomImageNew == null) {
        break missingId;
      }

      id = R.id.fl_shareFriend;
      FrameLayout flShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (flShareFriend == null) {
        break missingId;
      }

      id = R.id.fl_share_room_new;
      FrameLayout flShareRoomNew = ViewBindings.findChildViewById(rootView, id);
      if (flShareRoomNew == null) {
        break missingId;
      }

      id = R.id.fl_shareSummon;
      FrameLayout flShareSummon = ViewBindings.findChildViewById(rootView, id);
      if (flShareSummon == null) {
        break missingId;
      }

      id = R.id.fra_mes_room;
      FrameLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.iv_roomImage1;
      ImageView ivRoomImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage1 == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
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

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_roomName1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tv_roomName2;
      TextView tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_summon_content;
      TextView tvSummonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummonContent == null) {
        break missingId;
      }

      // All sixteen views were found; casting rootView requires the layout's root element to be a
      // LinearLayout.
      return new ItemShareRoomRightBinding((LinearLayout) rootView, flChuanPiao, flRoomImageNew,
          flShareFriend, flShareRoomNew, flShareSummon, fraMesRoom, ivRoomImage1, ivUserhead,
          resetSend, sendProgress, tvMsgState, tvRoomName, tvRoomName1, tvRoomName2, tvSendtime,
          tvSummonContent);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the fixed prefix plus the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
