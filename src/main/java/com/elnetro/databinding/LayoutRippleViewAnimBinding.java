/*
 * Gathers the 23 required children of the layout_ripple_view_anim layout, under a RelativeLayout
 * root, into public final fields. Both inflate overloads inflate the layout and hand the root to
 * bind, which can also be called directly on an already inflated tree. bind looks up each id once,
 * in the order the fields are declared, and keeps each result in a local. It builds the binding
 * only after all 23 are non-null; the first failed lookup jumps out of the labelled block and
 * throws a NullPointerException naming that id.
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

public final class LayoutRippleViewAnimBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, which returns exactly the view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView charmIcon;

  @NonNull
  public final ImageView charmPkIcon;

  @NonNull
  public final ImageView firstPoke;

  @NonNull
  public final FrameLayout imgCricle;

  @NonNull
  public final ImageView ivCircle;

  /**
   * ivGif and ivHaveResultGif share the GifMsgView type, so each id must resolve to that class or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final ImageView ivImgUpMai;

  @NonNull
  public final ImageView ivNobleIcon;

  /**
   * Typed as UserHeadWearView, not ImageView, so the iv_tireBg view in the layout must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final UserHeadWearView ivTireBg;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llPkValue;

  @NonNull
  public final ImageView mutestate;

  @NonNull
  public final TextView pkValueTv;

  @NonNull
  public final FrameLayout pokeGameStateFl;

  @NonNull
  public final ImageView readyPokeState;

  @NonNull
  public final ImageView secondPoke;

  @NonNull
  public final ImageView sitBg;

  @NonNull
  public final ImageView svgaIvMagic;

  @NonNull
  public final ImageView threePoke;

  @NonNull
  public final TextView tvCharmNum2;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleNewView wRippleView;

  private LayoutRippleViewAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView charmIcon, @NonNull ImageView charmPkIcon, @NonNull ImageView firstPoke,
      @NonNull FrameLayout imgCricle, @NonNull ImageView ivCircle, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull ImageView ivImgUpMai,
      @NonNull ImageView ivNobleIcon, @NonNull UserHeadWearView ivTireBg,
      @NonNull LinearLayout llCharm, @NonNull LinearLayout llPkValue, @NonNull ImageView mutestate,
      @NonNull TextView pkValueTv, @NonNull FrameLayout pokeGameStateFl,
      @NonNull ImageView readyPokeState, @NonNull ImageView secondPoke, @NonNull ImageView sitBg,
      @NonNull ImageView svgaIvMagic, @NonNull ImageView threePoke, @NonNull TextView tvCharmNum2,
      @NonNull TextView tvUpMai, @NonNull WaveRippleNewView wRippleView) {
    this.rootView = rootView;
    this.charmIcon = charmIcon;
    this.charmPkIcon = charmPkIcon;
    this.firstPoke = firstPoke;
    this.imgCricle = imgCricle;
    this.ivCircle = ivCircle;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivNobleIcon = ivNobleIcon;
    this.ivTireBg = ivTireBg;
    this.llCharm = llCharm;
    this.llPkValue = llPkValue;
    this.mutestate = mutestate;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRippleViewAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleViewAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The root is added separately, so bind
    // always gets the RelativeLayout root. attachToParent true with a null parent fails in addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_ripple_view_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRippleViewAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Assigning id before each lookup is what lets the code after the block report the right view.
    // The lookups stop at the first null, so later views are never checked.
    missingId: {
      id = R.id.charmIcon;
      ImageView charmIcon = ViewBindings.findChildViewById(rootView, id);
      if (charmIcon == null) {
        break missingId;
      }

      id = R.id.charmPkIcon;
      ImageView charmPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (charmPkIcon == null) {
        break missingId;
      }

      // Worked case: if firstPoke and tvUpMai are both absent, the lookups stop at this third
      // check and the message names firstPoke; tvUpMai is never reached.
      id = R.id.firstPoke;
      ImageView firstPoke = ViewBindings.findChildViewById(rootView, id);
      if (firstPoke == null) {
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
      // findChildViewById is generic, so the cast to GifMsgView happens at this assignment rather
      // than inside the lookup.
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

      id = R.id.wRippleView;
      // Last lookup: control reaches the return below only after this one succeeds, since every
      // earlier failure has already broken out of the block.
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbouring
      // parameters share ImageView, so a swap would compile yet bind the wrong view to a field.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutRippleViewAnimBinding((RelativeLayout) rootView, charmIcon, charmPkIcon,
          firstPoke, imgCricle, ivCircle, ivGif, ivHaveResultGif, ivImgUpMai, ivNobleIcon, ivTireBg,
          llCharm, llPkValue, mutestate, pkValueTv, pokeGameStateFl, readyPokeState, secondPoke,
          sitBg, svgaIvMagic, threePoke, tvCharmNum2, tvUpMai, wRippleView);
    }
    // getResourceName returns the full package:type/entry form. A missing wRippleView, for
    // example, is reported as com.elnetro:id/wRippleView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so a caller can never receive a binding with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
