/*
 * Binds the views of a full-screen layout whose root is a RelativeLayout to 30 final child-view
 * fields plus the root, so callers reach each child without their own id lookups. Both inflate
 * methods read the layout resource, add the root to a parent only on request, and pass the root to
 * bind. bind can also be called directly on a view already inflated from this layout. bind looks
 * up every child id in a fixed order and builds the instance through the private constructor only
 * once all are found. The first id not found ends the search and raises a NullPointerException
 * naming it, and the field references never change after construction.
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

public final class LayoutControlrippleViewFullScreenTwelveBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers can use RelativeLayout methods on the root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field below, this is set once in the constructor from a successful lookup in
   * bind, so it is never null while the instance exists and always belongs to the same view tree
   * as rootView.
   */
  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final ImageView charmIcon;

  @NonNull
  public final ImageView charmPkIcon;

  @NonNull
  public final ImageView controlMask;

  @NonNull
  public final ImageView firstPoke;

  @NonNull
  public final FrameLayout followControl;

  @NonNull
  public final FrameLayout imgCricle;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Custom widget fields such as this one are matched by their declared type only: if the view
   * under that id is of another class, the assignment in bind fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final ImageView ivImgUpMai;

  @NonNull
  public final ImageView ivImgUpMaiMas;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final UserHeadWearView ivTireBg;

  @NonNull
  public final ImageView ivTireDefaultImage;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llPkValue;

  @NonNull
  public final ImageView mutestate;

  @NonNull
  public final TextView outIcon;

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
  public final ImageView topCenterBg;

  @NonNull
  public final TextView tvCharmNum2;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleNewView wRippleView;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. The arguments are positional and many share a type, so swapping two ImageView arguments
   * here would still compile but wire the wrong views to the fields.
   */
  private LayoutControlrippleViewFullScreenTwelveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLayout, @NonNull ImageView charmIcon,
      @NonNull ImageView charmPkIcon, @NonNull ImageView controlMask, @NonNull ImageView firstPoke,
      @NonNull FrameLayout followControl, @NonNull FrameLayout imgCricle,
      @NonNull ImageView ivCircle, @NonNull GifMsgView ivGif, @NonNull GifMsgView ivHaveResultGif,
      @NonNull ImageView ivImgUpMai, @NonNull ImageView ivImgUpMaiMas,
      @NonNull ImageView ivNobleIcon, @NonNull UserHeadWearView ivTireBg,
      @NonNull ImageView ivTireDefaultImage, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llPkValue, @NonNull ImageView mutestate, @NonNull TextView outIcon,
      @NonNull TextView pkValueTv, @NonNull FrameLayout pokeGameStateFl,
      @NonNull ImageView readyPokeState, @NonNull ImageView secondPoke, @NonNull ImageView sitBg,
      @NonNull ImageView svgaIvMagic, @NonNull ImageView threePoke, @NonNull ImageView topCenterBg,
      @NonNull TextView tvCharmNum2, @NonNull TextView tvUpMai,
      @NonNull WaveRippleNewView wRippleView) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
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
    this.ivTireDefaultImage = ivTireDefaultImage;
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
    this.topCenterBg = topCenterBg;
    this.tvCharmNum2 = tvCharmNum2;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
  }

  /**
   * Returns the view that was passed to bind. When inflate ran without attaching, this is the view
   * the caller must add to a parent or window.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams; use the three-argument form when a parent is known.
   */
  @NonNull
  public static LayoutControlrippleViewFullScreenTwelveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlrippleViewFullScreenTwelveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so the returned view is the layout's own root rather than the parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.layout_controlripple_view_full_screen_twelve, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share this one path, so the same lookups and the same
    // missing-view error apply to both.
    return bind(root);
  }

  @NonNull
  public static LayoutControlrippleViewFullScreenTwelveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The labeled block gives every failed lookup a single jump target, the error path after it,
    // while id still holds the id that failed.
    missingId: {
      id = R.id.center_layout;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when nothing has this id; that null is what sends control out of the
      // block.
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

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

      id = R.id.control_mask;
      ImageView controlMask = ViewBindings.findChildViewById(rootView, id);
      if (controlMask == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported. For example, if firstPoke and sitBg are both missing, id is left at firstPoke
      // and sitBg is never searched.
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

      id = R.id.iv_tire_default_image;
      ImageView ivTireDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTireDefaultImage == null) {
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

      id = R.id.top_center_bg;
      ImageView topCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (topCenterBg == null) {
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
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned a view. The cast requires the layout's root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new LayoutControlrippleViewFullScreenTwelveBinding((RelativeLayout) rootView,
          centerLayout, charmIcon, charmPkIcon, controlMask, firstPoke, followControl, imgCricle,
          ivCircle, ivGif, ivHaveResultGif, ivImgUpMai, ivImgUpMaiMas, ivNobleIcon, ivTireBg,
          ivTireDefaultImage, llCharm, llPkValue, mutestate, outIcon, pkValueTv, pokeGameStateFl,
          readyPokeState, secondPoke, sitBg, svgaIvMagic, threePoke, topCenterBg, tvCharmNum2,
          tvUpMai, wRippleView);
    }
    // Each step assigns id before its lookup, so here id is the first id that returned null.
    // getResourceName turns it into a readable name, for example one ending in id/charmPkIcon when
    // only charmPkIcon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding, and
    // the message carries the resource name so the absent view can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
