/*
 * Binds the views of the layout_ripple_view_wedding_top layout to typed final fields, so callers
 * reach each child without their own id lookups. An instance comes either from inflate, which
 * builds the layout and hands the new root to bind, or from bind called directly on a view that is
 * already inflated. bind looks up all twenty-six child ids in a fixed order and throws on the
 * first one it cannot find, so an instance only exists with every field set. getRoot returns the
 * RelativeLayout the children were found under.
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

public final class LayoutRippleViewWeddingTopBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null, because bind throws before the constructor runs if any
   * lookup returns null.
   */
  @NonNull
  public final RelativeLayout centerLayout;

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

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final ImageView ivImgUpMai;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final UserHeadWearView ivTireBg;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llPkValue;

  @NonNull
  public final FrameLayout micTips;

  @NonNull
  public final TextView micTipsName;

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

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, such as
   * the ImageView ones, so swapping two arguments in bind's call would still compile but attach a
   * field to the wrong view; the order here and in that call must stay aligned.
   */
  private LayoutRippleViewWeddingTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLayout, @NonNull ImageView charmIcon,
      @NonNull ImageView charmPkIcon, @NonNull ImageView firstPoke,
      @NonNull FrameLayout imgCricle, @NonNull ImageView ivCircle, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull ImageView ivImgUpMai,
      @NonNull ImageView ivNobleIcon, @NonNull UserHeadWearView ivTireBg,
      @NonNull LinearLayout llCharm, @NonNull LinearLayout llPkValue, @NonNull FrameLayout micTips,
      @NonNull TextView micTipsName, @NonNull ImageView mutestate, @NonNull TextView pkValueTv,
      @NonNull FrameLayout pokeGameStateFl, @NonNull ImageView readyPokeState,
      @NonNull ImageView secondPoke, @NonNull ImageView sitBg, @NonNull ImageView svgaIvMagic,
      @NonNull ImageView threePoke, @NonNull TextView tvCharmNum2, @NonNull TextView tvUpMai,
      @NonNull WaveRippleNewView wRippleView) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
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
    this.micTips = micTips;
    this.micTipsName = micTipsName;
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
  public static LayoutRippleViewWeddingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleViewWeddingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.layout_ripple_view_wedding_top, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRippleViewWeddingTopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any break leaves this block, skipping the return and reaching the code that throws; a normal
    // run only exits through the return.
    missingId: {
      id = R.id.center_layout;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its result type is inferred from this variable, so a view that has the id but a different
      // class throws ClassCastException here instead of yielding null.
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

      id = R.id.micTips;
      FrameLayout micTips = ViewBindings.findChildViewById(rootView, id);
      if (micTips == null) {
        break missingId;
      }

      id = R.id.micTipsName;
      TextView micTipsName = ViewBindings.findChildViewById(rootView, id);
      if (micTipsName == null) {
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
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast of rootView applies the
      // RelativeLayout requirement noted on the root field.
      return new LayoutRippleViewWeddingTopBinding((RelativeLayout) rootView, centerLayout,
          charmIcon, charmPkIcon, firstPoke, imgCricle, ivCircle, ivGif, ivHaveResultGif,
          ivImgUpMai, ivNobleIcon, ivTireBg, llCharm, llPkValue, micTips, micTipsName, mutestate,
          pkValueTv, pokeGameStateFl, readyPokeState, secondPoke, sitBg, svgaIvMagic, threePoke,
          tvCharmNum2, tvUpMai, wRippleView);
    }
    // Turns the failing id into its full resource name. For example, if every lookup up to
    // ivCircle succeeds and ivGif returns null, id still equals R.id.iv_gif, so the message ends
    // with that id's full name, of the form package:id/iv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the name, and nothing is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
