/*
 * Binds the layout_controlripple_view_wedding layout to typed final fields, so callers reach its
 * twenty-nine child views without their own lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, then either
 * builds the binding or throws with the name of the first missing ID. The binding keeps only the
 * references collected once in bind, and getRoot hands back the RelativeLayout the tree was bound
 * from.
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
 * The constructor is private, so instances come only from bind or inflate. Every public field is
 * final and already checked for null, so callers can read them directly.
 */
public final class LayoutControlrippleViewWeddingBinding implements ViewBinding {
    /**
     * This is the same object bind received, narrowed to RelativeLayout. It is exposed only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final ImageView charmIcon;

    @NonNull
    public final ImageView charmPkIcon;

    @NonNull
    public final ImageView controlMask;

    @NonNull
    public final FrameLayout controlTips;

    @NonNull
    public final ImageView firstPoke;

    @NonNull
    public final FrameLayout followControl;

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
    public final ImageView ivImgUpMaiMas;

    @NonNull
    public final ImageView ivNobleIcon;

    @NonNull
    public final UserHeadWearView ivTireBg;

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
    public final TextView tvCharmNum2;

    @NonNull
    public final TextView tvUpMai;

    @NonNull
    public final WaveRippleNewView wRippleView;

    /**
     * Only stores references; all lookup and checking happens in bind. bind passes the views in
     * the same order as the fields are declared, so swapping two arguments of one type would
     * silently swap fields.
     */
    private LayoutControlrippleViewWeddingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout centerLayout, @NonNull ImageView charmIcon,
            @NonNull ImageView charmPkIcon, @NonNull ImageView controlMask,
            @NonNull FrameLayout controlTips, @NonNull ImageView firstPoke,
            @NonNull FrameLayout followControl, @NonNull FrameLayout imgCricle,
            @NonNull ImageView ivCircle, @NonNull GifMsgView ivGif,
            @NonNull GifMsgView ivHaveResultGif, @NonNull ImageView ivImgUpMai,
            @NonNull ImageView ivImgUpMaiMas, @NonNull ImageView ivNobleIcon,
            @NonNull UserHeadWearView ivTireBg, @NonNull LinearLayout llCharm,
            @NonNull LinearLayout llPkValue, @NonNull ImageView mutestate,
            @NonNull TextView outIcon, @NonNull TextView pkValueTv,
            @NonNull FrameLayout pokeGameStateFl, @NonNull ImageView readyPokeState,
            @NonNull ImageView secondPoke, @NonNull ImageView sitBg, @NonNull ImageView svgaIvMagic,
            @NonNull ImageView threePoke, @NonNull TextView tvCharmNum2, @NonNull TextView tvUpMai,
            @NonNull WaveRippleNewView wRippleView) {
        this.rootView = rootView;
        this.centerLayout = centerLayout;
        this.charmIcon = charmIcon;
        this.charmPkIcon = charmPkIcon;
        this.controlMask = controlMask;
        this.controlTips = controlTips;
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
     * Returns the narrowed RelativeLayout type rather than View, so callers can use RelativeLayout
     * methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container to build layout parameters from. Use the
     * three-argument form when the root will be placed into a known container.
     */
    @NonNull
    public static LayoutControlrippleViewWeddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it.
     */
    @NonNull
    public static LayoutControlrippleViewWeddingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but attachToRoot is false. That way it creates layout
        // parameters suited to the parent's type and returns the inflated root itself rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.layout_controlripple_view_wedding, parent, false);
        if (attachToParent) {
            // Adding the view here keeps the layout parameters the inflater generated for this
            // parent.
            parent.addView(root);
        }
        // bind runs after the view is attached. If a required child is missing, the exception is
        // thrown while the root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a RelativeLayout. Lookups use
     * findChildViewById, which searches below rootView and does not match rootView itself.
     */
    @NonNull
    public static LayoutControlrippleViewWeddingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each check writes id before its lookup, so when a break leaves this block, id still
        // holds the ID that failed. Checks run in field order, so if several views are absent,
        // only the first one is reported.
        missingId: {
            id = R.id.center_layout;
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

            id = R.id.controlTips;
            FrameLayout controlTips = ViewBindings.findChildViewById(rootView, id);
            if (controlTips == null) {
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
            // The lookup is generic, and the result is cast to the declared variable type on
            // assignment. If the view under R.id.iv_gif is not a GifMsgView, a ClassCastException
            // is thrown rather than the missing-view exception.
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
            // This has the same typed-assignment rule: the view under R.id.iv_tireBg must be a
            // UserHeadWearView, or assignment fails with ClassCastException.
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
            // This is the last check, so the constructor call below is reached only when every one
            // of the lookups returned a view.
            WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
            if (wRippleView == null) {
                break missingId;
            }

            // The cast of the root happens only after every child check has passed. A root that is
            // not a RelativeLayout therefore throws ClassCastException here, never the
            // missing-view exception.
            return new LayoutControlrippleViewWeddingBinding((RelativeLayout) rootView,
                    centerLayout, charmIcon, charmPkIcon, controlMask, controlTips, firstPoke,
                    followControl, imgCricle, ivCircle, ivGif, ivHaveResultGif, ivImgUpMai,
                    ivImgUpMaiMas, ivNobleIcon, ivTireBg, llCharm, llPkValue, mutestate, outIcon,
                    pkValueTv, pokeGameStateFl, readyPokeState, secondPoke, sitBg, svgaIvMagic,
                    threePoke, tvCharmNum2, tvUpMai, wRippleView);
        }
        // For example, if charmIcon is absent, the break leaves id equal to R.id.charmIcon.
        // getResourceName then returns a name in package:type/entry form, such as
        // com.elnetro:id/charmIcon.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than building a binding with a null field, keeps the @NonNull
        // promise on every field. The message carries the readable resource name instead of the
        // raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
