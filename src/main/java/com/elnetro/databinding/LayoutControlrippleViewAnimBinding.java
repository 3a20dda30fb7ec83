/*
 * Wraps the inflated layout_controlripple_view_anim layout and exposes its required child views as
 * final typed fields. Both inflate overloads lead to bind, which looks up each child by id in a
 * fixed order and, only when all are found, passes them to the private constructor. One missing
 * child stops binding with a NullPointerException naming that child's id, so a caller either gets
 * a binding with every field set or none at all. The object only holds references and adds no
 * behaviour to the views.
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
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.UserHeadWearView;
import com.elnetro.widget.WaveRippleNewView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; each public field points into
 * the view tree returned by getRoot.
 */
public final class LayoutControlrippleViewAnimBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the passed view to RelativeLayout, so a layout
   * whose top element is another type fails with ClassCastException before this field is ever set.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView charmIcon;

  @NonNull public final ImageView charmPkIcon;

  @NonNull public final ImageView controlMask;

  @NonNull public final ImageView firstPoke;

  @NonNull public final FrameLayout followControl;

  @NonNull public final FrameLayout imgCricle;

  @NonNull public final ImageView ivCircle;

  /**
   * Declared as the custom GifMsgView, as is ivHaveResultGif; the lookup in bind casts to this
   * type, so the layout element with this id must be a GifMsgView or a subclass.
   */
  @NonNull public final GifMsgView ivGif;

  @NonNull public final GifMsgView ivHaveResultGif;

  @NonNull public final ImageView ivImgUpMai;

  @NonNull public final ImageView ivImgUpMaiMas;

  @NonNull public final ImageView ivNobleIcon;

  @NonNull public final UserHeadWearView ivTireBg;

  @NonNull public final LinearLayout llCharm;

  @NonNull public final LinearLayout llPkValue;

  @NonNull public final ImageView mutestate;

  @NonNull public final TextView outIcon;

  @NonNull public final TextView pkValueTv;

  @NonNull public final FrameLayout pokeGameStateFl;

  @NonNull public final ImageView readyPokeState;

  @NonNull public final ImageView secondPoke;

  @NonNull public final ImageView sitBg;

  @NonNull public final ImageView svgaIvMagic;

  @NonNull public final ImageView threePoke;

  @NonNull public final TextView tvCharmNum2;

  @NonNull public final TextView tvUpMai;

  @NonNull public final WaveRippleNewView wRippleView;

  private LayoutControlrippleViewAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView charmIcon, @NonNull ImageView charmPkIcon,
      @NonNull ImageView controlMask, @NonNull ImageView firstPoke,
      @NonNull FrameLayout followControl, @NonNull FrameLayout imgCricle,
      @NonNull ImageView ivCircle, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull ImageView ivImgUpMai,
      @NonNull ImageView ivImgUpMaiMas, @NonNull ImageView ivNobleIcon,
      @NonNull UserHeadWearView ivTireBg, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llPkValue, @NonNull ImageView mutestate, @NonNull TextView outIcon,
      @NonNull TextView pkValueTv, @NonNull FrameLayout pokeGameStateFl,
      @NonNull ImageView readyPokeState, @NonNull ImageView secondPoke, @NonNull ImageView sitBg,
      @NonNull ImageView svgaIvMagic, @NonNull ImageView threePoke, @NonNull TextView tvCharmNum2,
      @NonNull TextView tvUpMai, @NonNull WaveRippleNewView wRippleView) {
    this.rootView = rootView;
    this.charmIcon = charmIcon;
    this.charmPkIcon = charmPkIcon;
    this.controlMask = controlMask;
    this.firstPoke = firstPoke;
    this.followControl = followControl;
    this.imgCricle = imgCricle;
    this.ivCircle = ivCircle;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivImgUpMaiMas = ivImgUpMaiMas;
    this.ivNobleIcon = ivNobleIcon;
    this.ivTireBg = ivTireBg;
    this.llCharm = llCharm;
    this.llPkValue = llPkValue;
    this.mutestate = mutestate;
    this.outIcon = outIcon;
    this.pkValueTv = pkValueTv;
    this.pokeGameStateFl = pokeGameStateFl;
    this.readyPokeState = readyPokeState;
    this.secondPoke = secondPoke;
    this.sitBg = sitBg;
    this.svgaIvMagic = svgaIvMagic;
    this.threePoke = threePoke;
    this.tvCharmNum2 = tvCharmNum2;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
  }

  /**
   * Returns the same RelativeLayout on every call; the public fields are all views beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root's layout params from
   * the XML are not resolved against a container and the caller must attach the root itself.
   */
  @NonNull
  public static LayoutControlrippleViewAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used to add the root.
   */
  @NonNull
  public static LayoutControlrippleViewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the layout's
    // own root rather than the parent; parent still supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_controlripple_view_anim, parent, false);
    // Attaching happens before bind, so if bind throws for a missing child the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere as well as one from inflate; rootView must be a
   * RelativeLayout containing every id looked up below, otherwise it throws.
   */
  @NonNull
  public static LayoutControlrippleViewAnimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break while
    // id still holds the child that was not found; the block only leaves normally through its
    // return, so code after it runs only when a lookup failed.
    missingId: {
      id = R.id.charmIcon;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id; the result is cast to the declared type, so an element of the wrong type
      // throws ClassCastException instead of reaching the null check.
      ImageView charmIcon = ViewBindings.findChildViewById(rootView, id);
      if (charmIcon == null) {
        break missingId;
      }

      id = R.id.charmPkIcon;
      ImageView charmPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (charmPkIcon == null) {
        break missingId;
      }

      id = R.id.control_mask;
      ImageView controlMask = ViewBindings.findChildViewById(rootView, id);
      if (controlMask == null) {
        break missingId;
      }

      id = R.id.firstPoke;
      ImageView firstPoke = ViewBindings.findChildViewById(rootView, id);
      if (firstPoke == null) {
        break missingId;
      }

      id = R.id.follow_control;
      FrameLayout followControl = ViewBindings.findChildViewById(rootView, id);
      if (followControl == null) {
        break missingId;
      }

      id = R.id.imgCricle;
      FrameLayout imgCricle = ViewBindings.findChildViewById(rootView, id);
      if (imgCricle == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_have_result_gif;
      GifMsgView ivHaveResultGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveResultGif == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai;
      ImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai_mas;
      ImageView ivImgUpMaiMas = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMaiMas == null) {
        break missingId;
      }

      id = R.id.iv_noble_icon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R.id.iv_tireBg;
      UserHeadWearView ivTireBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTireBg == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_pkValue;
      LinearLayout llPkValue = ViewBindings.findChildViewById(rootView, id);
      if (llPkValue == null) {
        break missingId;
      }

      id = R.id.mutestate;
      ImageView mutestate = ViewBindings.findChildViewById(rootView, id);
      if (mutestate == null) {
        break missingId;
      }

      id = R.id.out_icon;
      TextView outIcon = ViewBindings.findChildViewById(rootView, id);
      if (outIcon == null) {
        break missingId;
      }

      id = R.id.pkValueTv;
      TextView pkValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pkValueTv == null) {
        break missingId;
      }

      id = R.id.pokeGameStateFl;
      FrameLayout pokeGameStateFl = ViewBindings.findChildViewById(rootView, id);
      if (pokeGameStateFl == null) {
        break missingId;
      }

      id = R.id.readyPokeState;
      ImageView readyPokeState = ViewBindings.findChildViewById(rootView, id);
      if (readyPokeState == null) {
        break missingId;
      }

      id = R.id.secondPoke;
      ImageView secondPoke = ViewBindings.findChildViewById(rootView, id);
      if (secondPoke == null) {
        break missingId;
      }

      id = R.id.sit_bg;
      ImageView sitBg = ViewBindings.findChildViewById(rootView, id);
      if (sitBg == null) {
        break missingId;
      }

      id = R.id.svga_iv_magic;
      ImageView svgaIvMagic = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvMagic == null) {
        break missingId;
      }

      id = R.id.threePoke;
      ImageView threePoke = ViewBindings.findChildViewById(rootView, id);
      if (threePoke == null) {
        break missingId;
      }

      id = R.id.tv_charm_num2;
      TextView tvCharmNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmNum2 == null) {
        break missingId;
      }

      id = R.id.tv_upMai;
      TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMai == null) {
        break missingId;
      }

      id = R.id.w_ripple_view;
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have returned a view.
      return new LayoutControlrippleViewAnimBinding((RelativeLayout) rootView, charmIcon,
          charmPkIcon, controlMask, firstPoke, followControl, imgCricle, ivCircle, ivGif,
          ivHaveResultGif, ivImgUpMai, ivImgUpMaiMas, ivNobleIcon, ivTireBg, llCharm, llPkValue,
          mutestate, outIcon, pkValueTv, pokeGameStateFl, readyPokeState, secondPoke, sitBg,
          svgaIvMagic, threePoke, tvCharmNum2, tvUpMai, wRippleView);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry; for
    // example, if only follow_control is absent, the first four lookups succeed, the fifth breaks
    // out with id set to R.id.follow_control, and the message ends in id/follow_control.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing null was dereferenced; its message
    // is what identifies the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
