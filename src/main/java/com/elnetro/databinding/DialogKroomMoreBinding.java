/*
 * Gives typed access to the views of the dialog_kroom_more layout, a LinearLayout root over one
 * ImageView, sixteen LinearLayouts and two TextViews, nineteen lookups in all. inflate inflates
 * that layout and passes the root to bind. bind resolves each id in the alphabetical order of the
 * fields and stops at the first one that is absent. Only when all nineteen are found does bind
 * cast the root and call the private constructor, which copies each view into a public final
 * field. The instance holds references only and changes no view state.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class DialogKroomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llayActivity;

  @NonNull
  public final LinearLayout llayAdmin;

  @NonNull
  public final LinearLayout llayBulletin;

  @NonNull
  public final LinearLayout llayChangeMode;

  @NonNull
  public final LinearLayout llayCharmSwitch;

  @NonNull
  public final LinearLayout llayClearCharm;

  @NonNull
  public final LinearLayout llayLock;

  @NonNull
  public final LinearLayout llayLuckyBag;

  /**
   * Bound from the id llay_lucky_bag_2; the field name drops the underscore before the digit.
   */
  @NonNull
  public final LinearLayout llayLuckyBag2;

  @NonNull
  public final LinearLayout llayMusic;

  @NonNull
  public final LinearLayout llaySetting;

  @NonNull
  public final LinearLayout llayTag;

  @NonNull
  public final LinearLayout llayTheme;

  @NonNull
  public final LinearLayout llayTitle;

  @NonNull
  public final LinearLayout llayToneQuality;

  @NonNull
  public final LinearLayout llayTuning;

  @NonNull
  public final TextView tvCharmSwitch;

  @NonNull
  public final TextView tvLock;

  /**
   * Seventeen of the twenty parameters, the root included, are LinearLayouts, so an argument out
   * of place in the call from bind still compiles and silently binds the wrong view; parameter
   * order and call order must stay the same.
   */
  private DialogKroomMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llayActivity, @NonNull LinearLayout llayAdmin,
      @NonNull LinearLayout llayBulletin, @NonNull LinearLayout llayChangeMode,
      @NonNull LinearLayout llayCharmSwitch, @NonNull LinearLayout llayClearCharm,
      @NonNull LinearLayout llayLock, @NonNull LinearLayout llayLuckyBag,
      @NonNull LinearLayout llayLuckyBag2, @NonNull LinearLayout llayMusic,
      @NonNull LinearLayout llaySetting, @NonNull LinearLayout llayTag,
      @NonNull LinearLayout llayTheme, @NonNull LinearLayout llayTitle,
      @NonNull LinearLayout llayToneQuality, @NonNull LinearLayout llayTuning,
      @NonNull TextView tvCharmSwitch, @NonNull TextView tvLock) {
    // The constructor only assigns and checks nothing, so it depends on bind having passed
    // non-null views.
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llayActivity = llayActivity;
    this.llayAdmin = llayAdmin;
    this.llayBulletin = llayBulletin;
    this.llayChangeMode = llayChangeMode;
    this.llayCharmSwitch = llayCharmSwitch;
    this.llayClearCharm = llayClearCharm;
    this.llayLock = llayLock;
    this.llayLuckyBag = llayLuckyBag;
    this.llayLuckyBag2 = llayLuckyBag2;
    this.llayMusic = llayMusic;
    this.llaySetting = llaySetting;
    this.llayTag = llayTag;
    this.llayTheme = llayTheme;
    this.llayTitle = llayTitle;
    this.llayToneQuality = llayToneQuality;
    this.llayTuning = llayTuning;
    this.tvCharmSwitch = tvCharmSwitch;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind cast, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogKroomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKroomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent, when given, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.dialog_kroom_more, parent, false);
    if (attachToParent) {
      // attachToParent true appends the root to parent after inflation; with a null parent, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKroomMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_lock;
      // The first lookup also covers a root that is not a ViewGroup: findChildViewById then
      // returns null, and the error names iv_lock.
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llay_activity;
      LinearLayout llayActivity = ViewBindings.findChildViewById(rootView, id);
      if (llayActivity == null) {
        break missingId;
      }

      id = R.id.llay_admin;
      LinearLayout llayAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llayAdmin == null) {
        break missingId;
      }

      id = R.id.llay_bulletin;
      LinearLayout llayBulletin = ViewBindings.findChildViewById(rootView, id);
      if (llayBulletin == null) {
        break missingId;
      }

      id = R.id.llay_change_mode;
      LinearLayout llayChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (llayChangeMode == null) {
        break missingId;
      }

      id = R.id.llay_charm_switch;
      // Each of the nineteen lookups starts a fresh search from the root's direct children, and no
      // earlier result is reused.
      LinearLayout llayCharmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llayCharmSwitch == null) {
        break missingId;
      }

      id = R.id.llay_clear_charm;
      LinearLayout llayClearCharm = ViewBindings.findChildViewById(rootView, id);
      if (llayClearCharm == null) {
        break missingId;
      }

      id = R.id.llay_lock;
      LinearLayout llayLock = ViewBindings.findChildViewById(rootView, id);
      if (llayLock == null) {
        break missingId;
      }

      id = R.id.llay_lucky_bag;
      LinearLayout llayLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (llayLuckyBag == null) {
        break missingId;
      }

      id = R.id.llay_lucky_bag_2;
      LinearLayout llayLuckyBag2 = ViewBindings.findChildViewById(rootView, id);
      if (llayLuckyBag2 == null) {
        break missingId;
      }

      // With llay_music and tv_lock both absent, binding stops at this check and the message names
      // llay_music; tv_lock is never looked up.
      id = R.id.llay_music;
      LinearLayout llayMusic = ViewBindings.findChildViewById(rootView, id);
      if (llayMusic == null) {
        break missingId;
      }

      id = R.id.llay_setting;
      LinearLayout llaySetting = ViewBindings.findChildViewById(rootView, id);
      if (llaySetting == null) {
        break missingId;
      }

      id = R.id.llay_tag;
      LinearLayout llayTag = ViewBindings.findChildViewById(rootView, id);
      if (llayTag == null) {
        break missingId;
      }

      id = R.id.llay_theme;
      LinearLayout llayTheme = ViewBindings.findChildViewById(rootView, id);
      if (llayTheme == null) {
        break missingId;
      }

      id = R.id.llay_title;
      LinearLayout llayTitle = ViewBindings.findChildViewById(rootView, id);
      if (llayTitle == null) {
        break missingId;
      }

      id = R.id.llay_tone_quality;
      LinearLayout llayToneQuality = ViewBindings.findChildViewById(rootView, id);
      if (llayToneQuality == null) {
        break missingId;
      }

      id = R.id.llay_tuning;
      LinearLayout llayTuning = ViewBindings.findChildViewById(rootView, id);
      if (llayTuning == null) {
        break missingId;
      }

      id = R.id.tv_charm_switch;
      TextView tvCharmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmSwitch == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child has been found.
      return new DialogKroomMoreBinding((LinearLayout) rootView, ivLock, llayActivity, llayAdmin,
          llayBulletin, llayChangeMode, llayCharmSwitch, llayClearCharm, llayLock, llayLuckyBag,
          llayLuckyBag2, llayMusic, llaySetting, llayTag, llayTheme, llayTitle, llayToneQuality,
          llayTuning, tvCharmSwitch, tvLock);
    }
    // Only reachable through a break, so id holds the failed id, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
