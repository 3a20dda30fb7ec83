/*
 * Binds the item_hb_list layout, exposing eleven children of its LinearLayout root as public final
 * fields. Among them are a FrameLayout, a Button, a ProgressBar and a nested LinearLayout,
 * alongside image and text views. inflate builds the tree and passes its root to bind, which
 * resolves every child in a fixed order and constructs the binding only when all eleven exist.
 * Callers then read the fields directly; the binding holds no other state and has no setters.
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

public final class ItemHbListBinding implements ViewBinding {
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
   * Private and called only by bind after all lookups succeed, so none of the twelve stored
   * references can be null.
   */
  private ItemHbListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fraHongbao,
      @NonNull ImageView ivMask, @NonNull CircleImageView ivUserhead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llName, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvBlessing, @NonNull TextView tvHbState, @NonNull TextView tvName,
      @NonNull TextView tvSendtime) {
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
  public static ItemHbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. If attachToParent were forwarded
    // instead, inflate would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_hb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Eleven checks run from fra_hongbao to tv_sendtime in id-alphabetical order. With reset_send
    // missing, the five earlier lookups succeed, id stays at R.id.reset_send, and send_progress
    // and everything after it are skipped.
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

      // The cast needs rootView to be this layout's LinearLayout root. A view whose children match
      // but whose root is another ViewGroup fails here with ClassCastException.
      return new ItemHbListBinding((LinearLayout) rootView, fraHongbao, ivMask, ivUserhead, ivVip,
          llName, resetSend, sendProgress, tvBlessing, tvHbState, tvName, tvSendtime);
    }
    // Reached only through a break. The message gives the resource name rather than the integer
    // id, so the error points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
