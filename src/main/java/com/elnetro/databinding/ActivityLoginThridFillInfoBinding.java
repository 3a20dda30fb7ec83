/*
 * Binds the activity_login_thrid_fill_info layout, holding its RelativeLayout root and twenty
 * child views as final fields. The children include EditText, TextView, ImageView and
 * RelativeLayout views, plus AutoMirroredImageView and CircleImageView from the app's own widget
 * package. inflate builds the tree and hands it to bind. bind checks all twenty ids in field
 * order, stops at the first missing one and throws a NullPointerException with that id's resource
 * name; only when every id resolves does it call the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginThridFillInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editUsername;

  /**
   * Looked up through R.id.flag_iv. Most fields here come from snake-case ids (edit_username,
   * iv_back, jump_over, sex_1_tv and others), so the layout must be searched by those names.
   */
  @NonNull
  public final ImageView flagIV;

  @NonNull
  public final ImageView imageCountry;

  /**
   * AutoMirroredImageView and CircleImageView below are app widgets, so bind finds them by id like
   * any other view, but their behaviour is defined in their own classes.
   */
  @NonNull
  public final AutoMirroredImageView ivBack;

  @NonNull
  public final ImageView ivSetHeadImg;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView jumpOver;

  @NonNull
  public final TextView mTVCountry;

  @NonNull
  public final TextView next;

  /**
   * The containers are numbered 0 and 1 (rl_sex_0, rl_sex_1), while the image and text pairs are
   * numbered 1 and 2 (sex_1, sex_2); the binding itself records no link between a container and
   * the views it holds.
   */
  @NonNull
  public final RelativeLayout rlSex0;

  @NonNull
  public final RelativeLayout rlSex1;

  @NonNull
  public final ImageView sex1;

  @NonNull
  public final TextView sex1tv;

  @NonNull
  public final ImageView sex2;

  @NonNull
  public final TextView sex2tv;

  /**
   * A RelativeLayout rather than a TextView, so setting text needs a lookup of the child that
   * holds it.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Holds a RelativeLayout, while the TextView for the country is mTVCountry; the names do not
   * follow the types.
   */
  @NonNull
  public final RelativeLayout tvCountry;

  /**
   * Private, so bind is the only constructor caller and has already checked each of the twenty
   * views for null.
   */
  private ActivityLoginThridFillInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editUsername, @NonNull ImageView flagIV, @NonNull ImageView imageCountry,
      @NonNull AutoMirroredImageView ivBack, @NonNull ImageView ivSetHeadImg,
      @NonNull CircleImageView ivUserHead, @NonNull TextView jumpOver, @NonNull TextView mTVCountry,
      @NonNull TextView next, @NonNull RelativeLayout rlSex0, @NonNull RelativeLayout rlSex1,
      @NonNull ImageView sex1, @NonNull TextView sex1tv, @NonNull ImageView sex2,
      @NonNull TextView sex2tv, @NonNull RelativeLayout title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull RelativeLayout tvCountry) {
    this.rootView = rootView;
    this.editUsername = editUsername;
    this.flagIV = flagIV;
    this.imageCountry = imageCountry;
    this.ivBack = ivBack;
    this.ivSetHeadImg = ivSetHeadImg;
    this.ivUserHead = ivUserHead;
    this.jumpOver = jumpOver;
    this.mTVCountry = mTVCountry;
    this.next = next;
    this.rlSex0 = rlSex0;
    this.rlSex1 = rlSex1;
    this.sex1 = sex1;
    this.sex1tv = sex1tv;
    this.sex2 = sex2;
    this.sex2tv = sex2tv;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginThridFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginThridFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root rather than parent, so bind searches
    // the right tree; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_thrid_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginThridFillInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed. Only the
    // first gap is reported: with both iv_back and tv_country absent, the message names iv_back,
    // and tv_country is never checked.
    missingId: {
      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.flag_iv;
      ImageView flagIV = ViewBindings.findChildViewById(rootView, id);
      if (flagIV == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_set_head_img;
      ImageView ivSetHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSetHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.jump_over;
      TextView jumpOver = ViewBindings.findChildViewById(rootView, id);
      if (jumpOver == null) {
        break missingId;
      }

      id = R.id.mTVCountry;
      TextView mTVCountry = ViewBindings.findChildViewById(rootView, id);
      if (mTVCountry == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rl_sex_0;
      RelativeLayout rlSex0 = ViewBindings.findChildViewById(rootView, id);
      if (rlSex0 == null) {
        break missingId;
      }

      id = R.id.rl_sex_1;
      RelativeLayout rlSex1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSex1 == null) {
        break missingId;
      }

      id = R.id.sex_1;
      ImageView sex1 = ViewBindings.findChildViewById(rootView, id);
      if (sex1 == null) {
        break missingId;
      }

      id = R.id.sex_1_tv;
      TextView sex1tv = ViewBindings.findChildViewById(rootView, id);
      if (sex1tv == null) {
        break missingId;
      }

      id = R.id.sex_2;
      ImageView sex2 = ViewBindings.findChildViewById(rootView, id);
      if (sex2 == null) {
        break missingId;
      }

      id = R.id.sex_2_tv;
      TextView sex2tv = ViewBindings.findChildViewById(rootView, id);
      if (sex2tv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_country;
      RelativeLayout tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityLoginThridFillInfoBinding((RelativeLayout) rootView, editUsername, flagIV,
          imageCountry, ivBack, ivSetHeadImg, ivUserHead, jumpOver, mTVCountry, next, rlSex0, rlSex1,
          sex1, sex1tv, sex2, sex2tv, title, tv1, tv2, tv3, tvCountry);
    }
    // Reached only through a break. It converts the failing numeric id to its package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
