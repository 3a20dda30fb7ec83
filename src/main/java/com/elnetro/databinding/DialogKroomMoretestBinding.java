/*
 * Binds the dialog_kroom_moretest layout to typed fields. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and builds a holder of final references. Callers reach the views through
 * the public fields and the root through getRoot, and nothing is looked up again after
 * construction. bind stops at the first absent id instead of returning a partly filled binding, so
 * every field is non-null once an instance exists.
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

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogKroomMoretestBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout only after all nineteen
   * child lookups succeed, so a layout whose root is another type fails at that cast with a
   * ClassCastException.
   */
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
   * Private, so instances come only from bind inside this class. It only stores references and
   * does no checking, relying on bind to have found every view first.
   */
  private DialogKroomMoretestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llayActivity, @NonNull LinearLayout llayAdmin,
      @NonNull LinearLayout llayBulletin, @NonNull LinearLayout llayChangeMode,
      @NonNull LinearLayout llayCharmSwitch, @NonNull LinearLayout llayClearCharm,
      @NonNull LinearLayout llayLock, @NonNull LinearLayout llayLuckyBag,
      @NonNull LinearLayout llayLuckyBag2, @NonNull LinearLayout llayMusic,
      @NonNull LinearLayout llaySetting, @NonNull LinearLayout llayTag,
      @NonNull LinearLayout llayTheme, @NonNull LinearLayout llayTitle,
      @NonNull LinearLayout llayToneQuality, @NonNull LinearLayout llayTuning,
      @NonNull TextView tvCharmSwitch, @NonNull TextView tvLock) {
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
    // Returns the same view object that was passed to bind; it does not inflate anything new.
    return rootView;
  }

  @NonNull
  public static DialogKroomMoretestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the add step below
   * calls a method on it. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static DialogKroomMoretestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself
    // rather than the parent. Passing parent still lets the inflater build layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.dialog_kroom_moretest, parent, false);
    // Attaching is done by hand after inflation, so bind receives the layout root whichever way
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves nineteen required views in a fixed order: one image view, sixteen linear layouts and
   * two text views. If several are absent, only the first one in this order is reported.
   */
  @NonNull
  public static DialogKroomMoretestBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left early, it still holds the id of
    // the view that was not found.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path after
    // the block. Control can reach that path only through a break, because the block ends in a
    // return.
    missingId: {
      id = R.id.iv_lock;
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

      // Reached only when all nineteen lookups returned a view.
      return new DialogKroomMoretestBinding((LinearLayout) rootView, ivLock, llayActivity, llayAdmin,
          llayBulletin, llayChangeMode, llayCharmSwitch, llayClearCharm, llayLock, llayLuckyBag,
          llayLuckyBag2, llayMusic, llaySetting, llayTag, llayTheme, llayTitle, llayToneQuality,
          llayTuning, tvCharmSwitch, tvLock);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, e.g. ending
    // in id/tv_lock when that view is missing. This is easier to match against the layout XML than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that drops or renames any listed id fails as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
