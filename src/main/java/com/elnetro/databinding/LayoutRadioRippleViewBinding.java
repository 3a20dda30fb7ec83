/*
 * Binds layout_radio_ripple_view to fifteen typed children under a RelativeLayout root. These are
 * the fourteen views of the two control-ripple bindings plus an ImageView, ivBossBg. Callers go
 * through inflate, which inflates the layout and calls bind, or call bind on an existing view
 * tree. bind looks up the children one by one, and the first missing ID ends the lookup with an
 * exception naming it. A completed bind gives an immutable holder whose fields are all non-null.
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
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.WaveRippleView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRadioRippleViewBinding implements ViewBinding {
   /**
    * Root of the inflated tree, exposed through getRoot. Its concrete type must be RelativeLayout
    * for bind to succeed.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final FrameLayout imgCricle;

   /**
    * The one field with no counterpart in the two control-ripple bindings. bind checks it second,
    * right after imgCricle.
    */
   @NonNull
   public final ImageView ivBossBg;

   @NonNull
   public final GifMsgView ivGif;

   @NonNull
   public final GifMsgView ivHaveResultGif;

   @NonNull
   public final CircleImageView ivImgUpMai;

   @NonNull
   public final ImageView ivTireBg;

   @NonNull
   public final LinearLayout llZhipai;

   @NonNull
   public final ImageView mutestate;

   @NonNull
   public final TextView tvUpMai;

   @NonNull
   public final WaveRippleView wRippleView;

   @NonNull
   public final ImageView zhipai01;

   @NonNull
   public final ImageView zhipai02;

   @NonNull
   public final ImageView zhipai03;

   @NonNull
   public final ImageView zhipai04;

   @NonNull
   public final ImageView zhipai05;

   /**
    * Private; only bind calls it, with fifteen children it has already found, in the same order as
    * the fields.
    */
   private LayoutRadioRippleViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout imgCricle, @NonNull ImageView ivBossBg, @NonNull GifMsgView ivGif, @NonNull GifMsgView ivHaveResultGif, @NonNull CircleImageView ivImgUpMai, @NonNull ImageView ivTireBg, @NonNull LinearLayout llZhipai, @NonNull ImageView mutestate, @NonNull TextView tvUpMai, @NonNull WaveRippleView wRippleView, @NonNull ImageView zhipai01, @NonNull ImageView zhipai02, @NonNull ImageView zhipai03, @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
      this.rootView = rootView;
      this.imgCricle = imgCricle;
      this.ivBossBg = ivBossBg;
      this.ivGif = ivGif;
      this.ivHaveResultGif = ivHaveResultGif;
      this.ivImgUpMai = ivImgUpMai;
      this.ivTireBg = ivTireBg;
      this.llZhipai = llZhipai;
      this.mutestate = mutestate;
      this.tvUpMai = tvUpMai;
      this.wRippleView = wRippleView;
      this.zhipai01 = zhipai01;
      this.zhipai02 = zhipai02;
      this.zhipai03 = zhipai03;
      this.zhipai04 = zhipai04;
      this.zhipai05 = zhipai05;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutRadioRippleViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutRadioRippleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Attachment is never left to the inflater. A non-null parent only contributes layout
      // parameters to the root.
      View root = inflater.inflate(R.layout.layout_radio_ripple_view, parent, false);
      // This branch dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      // Attaching first and binding after means that if bind throws, the inflated view is already
      // inside the parent.
      return bind(root);
   }

   @NonNull
   public static LayoutRadioRippleViewBinding bind(@NonNull View rootView) {
      // Lives outside the labeled block so that the failing ID is still known once control leaves
      // it.
      int id;
      // A null from any lookup breaks out of this block. Only when all fifteen are found does
      // control reach the constructor.
      missingId: {
         id = R.id.imgCricle;
         // The search covers rootView's children, not rootView itself. A found view that is not a
         // FrameLayout throws ClassCastException on assignment.
         FrameLayout imgCricle = ViewBindings.findChildViewById(rootView, id);
         if (imgCricle == null) {
            break missingId;
         }

         // Placed second in the order. A layout missing both iv_bossBg and a later ID reports
         // iv_bossBg.
         id = R.id.iv_bossBg;
         ImageView ivBossBg = ViewBindings.findChildViewById(rootView, id);
         if (ivBossBg == null) {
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
         CircleImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
         if (ivImgUpMai == null) {
            break missingId;
         }

         id = R.id.iv_tireBg;
         ImageView ivTireBg = ViewBindings.findChildViewById(rootView, id);
         if (ivTireBg == null) {
            break missingId;
         }

         id = R.id.ll_zhipai;
         LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
         if (llZhipai == null) {
            break missingId;
         }

         id = R.id.mutestate;
         ImageView mutestate = ViewBindings.findChildViewById(rootView, id);
         if (mutestate == null) {
            break missingId;
         }

         id = R.id.tv_upMai;
         TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
         if (tvUpMai == null) {
            break missingId;
         }

         id = R.id.wRippleView;
         WaveRippleView wRippleView = ViewBindings.findChildViewById(rootView, id);
         if (wRippleView == null) {
            break missingId;
         }

         id = R.id.zhipai01;
         ImageView zhipai01 = ViewBindings.findChildViewById(rootView, id);
         if (zhipai01 == null) {
            break missingId;
         }

         id = R.id.zhipai02;
         ImageView zhipai02 = ViewBindings.findChildViewById(rootView, id);
         if (zhipai02 == null) {
            break missingId;
         }

         id = R.id.zhipai03;
         ImageView zhipai03 = ViewBindings.findChildViewById(rootView, id);
         if (zhipai03 == null) {
            break missingId;
         }

         id = R.id.zhipai04;
         ImageView zhipai04 = ViewBindings.findChildViewById(rootView, id);
         if (zhipai04 == null) {
            break missingId;
         }

         // The last lookup. With every earlier ID present, this is the final point at which the
         // binding can still fail for a missing view.
         id = R.id.zhipai05;
         ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
         if (zhipai05 == null) {
            break missingId;
         }

         // The root is cast to RelativeLayout only here, after all children are found. A wrong
         // root type raises ClassCastException, not the missing-view error.
         return new LayoutRadioRippleViewBinding((RelativeLayout) rootView, imgCricle, ivBossBg, ivGif, ivHaveResultGif, ivImgUpMai, ivTireBg, llZhipai, mutestate, tvUpMai, wRippleView, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
      }

      // getResourceName turns the numeric ID into package:type/entry form, for example
      // package:id/iv_bossBg.
      String missingId = rootView.getResources().getResourceName(id);
      // Failure is signalled by throwing, never by returning null, so any binding a caller holds
      // is complete.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
