/*
 * Gives typed access to the eleven child views of the dialog_roulette_start layout, whose root is
 * a FrameLayout. Both inflate methods end in bind, which resolves every id in a fixed order before
 * building the binding. Because the constructor is private and runs only after all lookups
 * succeed, every public field is non-null. Missing views stop bind with a NullPointerException
 * that names the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The views are only exposed here; wiring listeners, checked states or list contents is left to
 * the code that holds the binding.
 */
public final class DialogRouletteStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * cbAuto, rbAuto and rbManual are three separate widgets; bind neither groups them nor sets
   * their checked state.
   */
  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivPowerLevel;

  @NonNull
  public final LinearLayout llPowerInfo;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbManual;

  /**
   * Only the RecyclerView itself is found; no adapter or layout manager is set here, so the caller
   * has to supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewChip;

  @NonNull
  public final ImageView toRankIV;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances only come from bind, after all eleven views have been found.
   */
  private DialogRouletteStartBinding(@NonNull FrameLayout rootView, @NonNull Button btnStart,
      @NonNull CheckBox cbAuto, @NonNull ImageView imgClose, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivPowerLevel, @NonNull LinearLayout llPowerInfo,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbManual,
      @NonNull RecyclerView recyclerViewChip, @NonNull ImageView toRankIV,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cbAuto = cbAuto;
    this.imgClose = imgClose;
    this.ivAvatar = ivAvatar;
    this.ivPowerLevel = ivPowerLevel;
    this.llPowerInfo = llPowerInfo;
    this.rbAuto = rbAuto;
    this.rbManual = rbManual;
    this.recyclerViewChip = recyclerViewChip;
    this.toRankIV = toRankIV;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouletteStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouletteStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the explicit addView
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_roulette_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouletteStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, and a break leaves id holding the first absent view's id.
    // For example, if rb_manual is missing, rb_auto has already been found and recycler_view_chip
    // is never checked.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cb_auto;
      CheckBox cbAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbAuto == null) {
        break missingId;
      }

      // img_close, iv_power_level and tv_nickname also exist in dialog_roulette. Each is searched
      // only under this root, so the two layouts' views stay apart.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_power_level;
      ImageView ivPowerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerLevel == null) {
        break missingId;
      }

      id = R.id.ll_power_info;
      LinearLayout llPowerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPowerInfo == null) {
        break missingId;
      }

      id = R.id.rb_auto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rb_manual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.recycler_view_chip;
      RecyclerView recyclerViewChip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChip == null) {
        break missingId;
      }

      // This id is written in mixed case, unlike the others. R.id.toRankIV must match the layout's
      // id exactly, or the lookup returns null and bind throws.
      id = R.id.toRankIV;
      ImageView toRankIV = ViewBindings.findChildViewById(rootView, id);
      if (toRankIV == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogRouletteStartBinding((FrameLayout) rootView, btnStart, cbAuto, imgClose,
          ivAvatar, ivPowerLevel, llPowerInfo, rbAuto, rbManual, recyclerViewChip, toRankIV,
          tvNickname);
    }
    // Reports the missing view by its full resource name, such as one ending in id/btn_start,
    // instead of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
