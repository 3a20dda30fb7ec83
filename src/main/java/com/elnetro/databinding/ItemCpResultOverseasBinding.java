/*
 * Inflates or wraps the item_cp_result_overseas layout and gives typed access to its root
 * RelativeLayout and nineteen views. inflate produces the view and hands it to bind. bind resolves
 * the children one by one in field order and stops at the first ID it cannot find, throwing with
 * that ID's resource name. llContent is the root itself, cast rather than looked up, while rootLL
 * and rlPlay are ordinary children found by ID. The private constructor only stores what bind
 * passes in, so every field is non-null once a binding exists.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleProgressLayout;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.PagerTopWidget;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.WebpImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemCpResultOverseasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebpImageView acnvSkillCerWave;

  @NonNull
  public final PagerTopWidget banner;

  @NonNull
  public final CircleProgressLayout circleLayoutSkillCerVoice;

  @NonNull
  public final FrameLayout fLayoutHotTabRecommendVoice;

  @NonNull
  public final GifMsgView gmvFlower;

  @NonNull
  public final ImageView ivFlowerNum;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundImageView ivPlayHead;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView ivSendFlower;

  @NonNull
  public final ImageView ivUnlike;

  /**
   * llAge is declared as AgeGenderView, so the view with ID ll_age must be of that class or a
   * subclass.
   */
  @NonNull
  public final AgeGenderView llAge;

  /**
   * This is the same object as rootView, cast in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ImageView privateMessageIV;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Unlike llContent, this is a child found through the rootLL ID, not the binding's root.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private ItemCpResultOverseasBinding(@NonNull RelativeLayout rootView,
      @NonNull WebpImageView acnvSkillCerWave, @NonNull PagerTopWidget banner,
      @NonNull CircleProgressLayout circleLayoutSkillCerVoice,
      @NonNull FrameLayout fLayoutHotTabRecommendVoice, @NonNull GifMsgView gmvFlower,
      @NonNull ImageView ivFlowerNum, @NonNull ImageView ivLike, @NonNull RoundImageView ivPlayHead,
      @NonNull ImageView ivPlayState, @NonNull ImageView ivSendFlower, @NonNull ImageView ivUnlike,
      @NonNull AgeGenderView llAge, @NonNull RelativeLayout llContent,
      @NonNull ImageView privateMessageIV, @NonNull RelativeLayout rlPlay,
      @NonNull LinearLayout rootLL, @NonNull TextView tvFlowerNum, @NonNull TextView tvLocation,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.acnvSkillCerWave = acnvSkillCerWave;
    this.banner = banner;
    this.circleLayoutSkillCerVoice = circleLayoutSkillCerVoice;
    this.fLayoutHotTabRecommendVoice = fLayoutHotTabRecommendVoice;
    this.gmvFlower = gmvFlower;
    this.ivFlowerNum = ivFlowerNum;
    this.ivLike = ivLike;
    this.ivPlayHead = ivPlayHead;
    this.ivPlayState = ivPlayState;
    this.ivSendFlower = ivSendFlower;
    this.ivUnlike = ivUnlike;
    this.llAge = llAge;
    this.llContent = llContent;
    this.privateMessageIV = privateMessageIV;
    this.rlPlay = rlPlay;
    this.rootLL = rootLL;
    this.tvFlowerNum = tvFlowerNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpResultOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpResultOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false to the inflater, so the parent only shapes
    // the layout params. The explicit addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cp_result_overseas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpResultOverseasBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in sequence and breaks out on the first null. For example, if
    // both gmv_flower and tv_name are absent, only gmv_flower is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.acnv_skill_cer_wave;
      // The generic lookup casts at the assignment, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-ID path.
      WebpImageView acnvSkillCerWave = ViewBindings.findChildViewById(rootView, id);
      if (acnvSkillCerWave == null) {
        break missingId;
      }

      id = R.id.banner;
      PagerTopWidget banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.circle_layout_skill_cer_voice;
      CircleProgressLayout circleLayoutSkillCerVoice = ViewBindings.findChildViewById(rootView, id);
      if (circleLayoutSkillCerVoice == null) {
        break missingId;
      }

      // Each lookup uses the ID exactly as it appears in R. Removing or renaming the ID in the
      // layout makes this line fail to compile rather than fail at run time.
      id = R.id.fLayoutHotTabRecommendVoice;
      FrameLayout fLayoutHotTabRecommendVoice = ViewBindings.findChildViewById(rootView, id);
      if (fLayoutHotTabRecommendVoice == null) {
        break missingId;
      }

      id = R.id.gmv_flower;
      GifMsgView gmvFlower = ViewBindings.findChildViewById(rootView, id);
      if (gmvFlower == null) {
        break missingId;
      }

      id = R.id.iv_flower_num;
      ImageView ivFlowerNum = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowerNum == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play_head;
      RoundImageView ivPlayHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHead == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_send_flower;
      ImageView ivSendFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFlower == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.ll_age;
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so there is no null check and id is not updated. A root
      // that is not a RelativeLayout throws ClassCastException here, before privateMessageIV is
      // searched.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.privateMessageIV;
      ImageView privateMessageIV = ViewBindings.findChildViewById(rootView, id);
      if (privateMessageIV == null) {
        break missingId;
      }

      id = R.id.rl_play;
      // findChildViewById searches only the views below rootView, so the root's own ID cannot
      // satisfy this lookup even though both are RelativeLayouts.
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.tv_flower_num;
      TextView tvFlowerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor receives the root, eighteen looked-up children, and llContent, which is
      // the root again. Arguments are passed in declaration order, and because the constructor is
      // private, this call is the only way to obtain a binding.
      return new ItemCpResultOverseasBinding((RelativeLayout) rootView, acnvSkillCerWave, banner,
          circleLayoutSkillCerVoice, fLayoutHotTabRecommendVoice, gmvFlower, ivFlowerNum, ivLike,
          ivPlayHead, ivPlayState, ivSendFlower, ivUnlike, llAge, llContent, privateMessageIV,
          rlPlay, rootLL, tvFlowerNum, tvLocation, tvName);
    }
    // The thrown message carries the resource name of the ID stored just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
