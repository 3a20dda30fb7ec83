/*
 * Binds the item_chatsquare_hb_right layout to final, typed references for its LinearLayout root
 * and eleven children, with the same ids and view classes as the left-side binding. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import androidx.viewbinding.ViewBindings;

public final class ItemChatsquareHbRightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, and every public field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraHongbao;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvHbState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private, so construction happens only through bind once every view is found.
   */
  private ItemChatsquareHbRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraHongbao, @NonNull ImageView ivMask,
      @NonNull CircleImageView ivUserhead, @NonNull ImageView ivVip, @NonNull LinearLayout llName,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvBlessing,
      @NonNull TextView tvHbState, @NonNull TextView tvName, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.fraHongbao = fraHongbao;
    this.ivMask = ivMask;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvBlessing = tvBlessing;
    this.tvHbState = tvHbState;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsquareHbRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareHbRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies LayoutParams here; attaching is left to
    // the flag below.
    View root = inflater.inflate(R.layout.item_chatsquare_hb_right, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareHbRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Every null lookup breaks to the throw after this block, and id still holds the id that
    // broke.
    missingId: {
      id = R.id.fra_hongbao;
      FrameLayout fraHongbao = ViewBindings.findChildViewById(rootView, id);
      if (fraHongbao == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // The generic lookup casts to the declared class; a view of another class under this id
      // throws ClassCastException instead of the missing-id error.
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      // The lookups run in field order, so when several ids are absent the earliest one in this
      // sequence is reported.
      id = R.id.tv_blessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tv_hb_state;
      TextView tvHbState = ViewBindings.findChildViewById(rootView, id);
      if (tvHbState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // The root cast comes after all eleven checks, so a root that is not a LinearLayout fails
      // only here.
      return new ItemChatsquareHbRightBinding((LinearLayout) rootView, fraHongbao, ivMask,
          ivUserhead, ivVip, llName, resetSend, sendProgress, tvBlessing, tvHbState, tvName,
          tvSendtime);
    }
    // For example, if tv_blessing is the first lookup that returns null, id equals
    // R.id.tv_blessing and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
