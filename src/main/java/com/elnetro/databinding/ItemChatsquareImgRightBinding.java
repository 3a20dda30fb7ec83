/*
 * Binds the child views of the item_chatsquare_img_right layout to typed final fields so callers
 * can reach them without repeated id lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind finds each required child by id in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first view it could not find.
 * Each field is set once, so a binding reflects the view tree as it was when bound.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemChatsquareImgRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageLayout;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemChatsquareImgRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView image,
      @NonNull LinearLayout imageLayout, @NonNull CircleImageView ivUserhead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llName, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvName, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsquareImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the inflater returns the layout's own root instead of the
    // parent; parent only supplies layout parameters here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_chatsquare_img_right, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareImgRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed, skipping the constructor; for example, a missing image view leaves id equal to
    // R.id.image.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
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

      // The cast requires the layout's root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatsquareImgRightBinding((LinearLayout) rootView, contentlayout, image,
          imageLayout, ivUserhead, ivVip, llName, resetSend, sendProgress, tvName, tvSendtime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
