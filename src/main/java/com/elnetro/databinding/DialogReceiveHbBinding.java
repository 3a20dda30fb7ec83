/*
 * Collects the views of the dialog_receive_hb layout, whose root is a RelativeLayout, into one
 * object with a field per view. Both inflate overloads build the tree from the layout resource and
 * then pass it to bind. bind looks up each child by ID in a fixed order. It either passes all the
 * views to the private constructor or throws a NullPointerException that names the first ID it
 * could not find. The fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated tree; instances come only from bind, because the constructor is
 * private.
 */
public final class DialogReceiveHbBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; llHbParent refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeHbForm;

  @NonNull
  public final CheckBox followCheck;

  @NonNull
  public final TextView followDesc;

  @NonNull
  public final TextView followHbTitle;

  @NonNull
  public final LinearLayout gotHbLayout;

  @NonNull
  public final TextView hbDes;

  @NonNull
  public final Button hbOkBtn;

  @NonNull
  public final ImageView ivHead;

  /**
   * Not found by ID: bind fills this from the root itself, so it is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llHbParent;

  @NonNull
  public final LinearLayout lossHbLayout;

  @NonNull
  public final Button openHbBtn;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  private DialogReceiveHbBinding(@NonNull RelativeLayout rootView, @NonNull Button closeHbForm,
      @NonNull CheckBox followCheck, @NonNull TextView followDesc, @NonNull TextView followHbTitle,
      @NonNull LinearLayout gotHbLayout, @NonNull TextView hbDes, @NonNull Button hbOkBtn,
      @NonNull ImageView ivHead, @NonNull RelativeLayout llHbParent,
      @NonNull LinearLayout lossHbLayout, @NonNull Button openHbBtn, @NonNull TextView tvCoin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closeHbForm = closeHbForm;
    this.followCheck = followCheck;
    this.followDesc = followDesc;
    this.followHbTitle = followHbTitle;
    this.gotHbLayout = gotHbLayout;
    this.hbDes = hbDes;
    this.hbOkBtn = hbOkBtn;
    this.ivHead = ivHead;
    this.llHbParent = llHbParent;
    this.lossHbLayout = lossHbLayout;
    this.openHbBtn = openHbBtn;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveHbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but false for attaching, so it can build layout params from
    // parent without adding the view; adding happens just below, and only when asked. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_receive_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveHbBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that failed. For example, if follow_check is absent, the break leaves id
    // equal to R.id.follow_check, and the message below names that resource.
    int id;
    missingId: {
      id = R.id.close_hb_form;
      Button closeHbForm = ViewBindings.findChildViewById(rootView, id);
      if (closeHbForm == null) {
        break missingId;
      }

      id = R.id.follow_check;
      CheckBox followCheck = ViewBindings.findChildViewById(rootView, id);
      if (followCheck == null) {
        break missingId;
      }

      id = R.id.follow_desc;
      TextView followDesc = ViewBindings.findChildViewById(rootView, id);
      if (followDesc == null) {
        break missingId;
      }

      id = R.id.follow_hb_title;
      TextView followHbTitle = ViewBindings.findChildViewById(rootView, id);
      if (followHbTitle == null) {
        break missingId;
      }

      id = R.id.got_hb_layout;
      LinearLayout gotHbLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotHbLayout == null) {
        break missingId;
      }

      id = R.id.hb_des;
      TextView hbDes = ViewBindings.findChildViewById(rootView, id);
      if (hbDes == null) {
        break missingId;
      }

      id = R.id.hb_ok_btn;
      Button hbOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (hbOkBtn == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a search; if rootView is not a
      // RelativeLayout, this throws ClassCastException instead of the missing-ID error.
      RelativeLayout llHbParent = (RelativeLayout) rootView;

      id = R.id.loss_hb_layout;
      LinearLayout lossHbLayout = ViewBindings.findChildViewById(rootView, id);
      if (lossHbLayout == null) {
        break missingId;
      }

      id = R.id.open_hb_btn;
      Button openHbBtn = ViewBindings.findChildViewById(rootView, id);
      if (openHbBtn == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogReceiveHbBinding((RelativeLayout) rootView, closeHbForm, followCheck,
          followDesc, followHbTitle, gotHbLayout, hbDes, hbOkBtn, ivHead, llHbParent, lossHbLayout,
          openHbBtn, tvCoin, tvName);
    }
    // Reached only through a break; getResourceName turns the int ID into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
