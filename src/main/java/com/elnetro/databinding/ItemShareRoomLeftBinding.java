/*
 * Binds the item_share_room_left layout to a typed object whose sixteen final fields point at its
 * child views, so callers skip repeated id lookups. A binding comes from inflate, which builds the
 * layout and hands the new root to bind, or from bind alone on a view that was already inflated.
 * bind resolves every required id beneath the root in a fixed order and either returns a fully
 * populated instance or throws, so a constructed binding never holds a null view. No state is kept
 * beyond these view references.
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

public final class ItemShareRoomLeftBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; bind casts the passed view to that type
   * when it builds the instance.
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
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private ItemShareRoomLeftBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * have no container to build params from.
   */
  @NonNull
  public static ItemShareRoomLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRoomLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for parent but returns the
    // inflated root still detached, so the manual addView below adds it exactly once.
    View root = inflater.inflate(R.layout.item_share_room_left, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception comes after the view has
    // already joined parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants but not the
   * root itself, so a root that is not a ViewGroup fails at the first lookup.
   */
  @NonNull
  public static ItemShareRoomLeftBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one id is reported even if several are absent: if
      // fl_chuanPiao is found but fl_room_image_new is not, id still holds R.id.fl_room_image_new
      // when the break reaches the throw. A found view of the wrong class for its field throws
      // ClassCastException at the assignment instead.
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

      // Reached only when all sixteen lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ItemShareRoomLeftBinding((LinearLayout) rootView, flChuanPiao, flRoomImageNew,
          flShareFriend, flShareRoomNew, flShareSummon, fraMesRoom, ivRoomImage1, ivUserhead,
          resetSend, sendProgress, tvMsgState, tvRoomName, tvRoomName1, tvRoomName2, tvSendtime,
          tvSummonContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
