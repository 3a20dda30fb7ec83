/*
 * Holds the dialog_share_song layout: a LinearLayout root with twenty child views. These are a
 * Button, six ImageViews, three container layouts, a TwinklingRefreshLayout, a RecyclerView, two
 * SeekBars, five TextViews and one MarqueeTextView. Callers get an instance through inflate, which
 * builds the view tree and delegates to bind, or through bind on a root they already have. bind
 * resolves the ids one at a time in a fixed order and calls the constructor only after all twenty
 * are found, so every field is non-null afterwards. A failed lookup stops the process and reports
 * the first absent id in that order.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.MarqueeTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogShareSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareSongAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareSongMode;

  @NonNull
  public final ImageView ivShareSongPlay;

  @NonNull
  public final ImageView ivVoiceControl;

  @NonNull
  public final ImageView ivVolAdd;

  @NonNull
  public final ImageView ivVolSub;

  @NonNull
  public final LinearLayout llShareSongClear;

  /**
   * Typed as FrameLayout although the name starts with ll. The lookup in bind assigns to a
   * FrameLayout, so the layout's view with this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout llShareSongProgress;

  @NonNull
  public final LinearLayout llayVol;

  /**
   * The layout must declare TwinklingRefreshLayout from com.elnetro.tkrefreshlayout for
   * refresh_share_song.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshShareSong;

  @NonNull
  public final RecyclerView rvShareSong;

  @NonNull
  public final SeekBar sbShareSongProcess;

  @NonNull
  public final SeekBar sbShareSongVolume;

  @NonNull
  public final TextView tvKroomInfoSetting;

  @NonNull
  public final TextView tvMusicNum;

  @NonNull
  public final TextView tvShareSongDuration;

  /**
   * Declared as the MarqueeTextView subclass, so the layout must use that class for
   * tv_share_song_name; a plain TextView there would fail in bind.
   */
  @NonNull
  public final MarqueeTextView tvShareSongName;

  @NonNull
  public final TextView tvShareSongProcess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been checked. The argument
   * order here must match the call at the end of bind, because several parameters share a type and
   * a swap would still compile.
   */
  private DialogShareSongBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareSongAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivShareSongMode,
      @NonNull ImageView ivShareSongPlay, @NonNull ImageView ivVoiceControl,
      @NonNull ImageView ivVolAdd, @NonNull ImageView ivVolSub,
      @NonNull LinearLayout llShareSongClear, @NonNull FrameLayout llShareSongProgress,
      @NonNull LinearLayout llayVol, @NonNull TwinklingRefreshLayout refreshShareSong,
      @NonNull RecyclerView rvShareSong, @NonNull SeekBar sbShareSongProcess,
      @NonNull SeekBar sbShareSongVolume, @NonNull TextView tvKroomInfoSetting,
      @NonNull TextView tvMusicNum, @NonNull TextView tvShareSongDuration,
      @NonNull MarqueeTextView tvShareSongName, @NonNull TextView tvShareSongProcess,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShareSongAdd = btnShareSongAdd;
    this.ivBack = ivBack;
    this.ivShareSongMode = ivShareSongMode;
    this.ivShareSongPlay = ivShareSongPlay;
    this.ivVoiceControl = ivVoiceControl;
    this.ivVolAdd = ivVolAdd;
    this.ivVolSub = ivVolSub;
    this.llShareSongClear = llShareSongClear;
    this.llShareSongProgress = llShareSongProgress;
    this.llayVol = llayVol;
    this.refreshShareSong = refreshShareSong;
    this.rvShareSong = rvShareSong;
    this.sbShareSongProcess = sbShareSongProcess;
    this.sbShareSongVolume = sbShareSongVolume;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvMusicNum = tvMusicNum;
    this.tvShareSongDuration = tvShareSongDuration;
    this.tvShareSongName = tvShareSongName;
    this.tvShareSongProcess = tvShareSongProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Passing attachToParent to the inflater
    // would make it return the parent instead of the layout root, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.dialog_share_song, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_share_song_add;
      // Lookups run in this fixed order, so a layout missing several views always reports the
      // earliest one listed here.
      Button btnShareSongAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSongAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share_song_mode;
      ImageView ivShareSongMode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSongMode == null) {
        break missingId;
      }

      id = R.id.iv_share_song_play;
      ImageView ivShareSongPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSongPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice_control;
      ImageView ivVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceControl == null) {
        break missingId;
      }

      id = R.id.iv_vol_add;
      ImageView ivVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVolAdd == null) {
        break missingId;
      }

      id = R.id.iv_vol_sub;
      ImageView ivVolSub = ViewBindings.findChildViewById(rootView, id);
      if (ivVolSub == null) {
        break missingId;
      }

      id = R.id.ll_share_song_clear;
      LinearLayout llShareSongClear = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongClear == null) {
        break missingId;
      }

      id = R.id.ll_share_song_progress;
      // The generic lookup casts when it assigns, so a view with this id that is not a FrameLayout
      // throws ClassCastException rather than being reported as missing.
      FrameLayout llShareSongProgress = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongProgress == null) {
        break missingId;
      }

      id = R.id.llay_vol;
      LinearLayout llayVol = ViewBindings.findChildViewById(rootView, id);
      if (llayVol == null) {
        break missingId;
      }

      id = R.id.refresh_share_song;
      TwinklingRefreshLayout refreshShareSong = ViewBindings.findChildViewById(rootView, id);
      if (refreshShareSong == null) {
        break missingId;
      }

      id = R.id.rv_share_song;
      // The RecyclerView is looked up only as a view; this binding attaches no adapter or layout
      // manager, so those must be set by the caller.
      RecyclerView rvShareSong = ViewBindings.findChildViewById(rootView, id);
      if (rvShareSong == null) {
        break missingId;
      }

      id = R.id.sb_share_song_process;
      SeekBar sbShareSongProcess = ViewBindings.findChildViewById(rootView, id);
      if (sbShareSongProcess == null) {
        break missingId;
      }

      id = R.id.sb_share_song_volume;
      SeekBar sbShareSongVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbShareSongVolume == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_music_num;
      TextView tvMusicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicNum == null) {
        break missingId;
      }

      id = R.id.tv_share_song_duration;
      TextView tvShareSongDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongDuration == null) {
        break missingId;
      }

      id = R.id.tv_share_song_name;
      // A cast applies here as well: only a MarqueeTextView, or a subclass of it, passes this
      // lookup.
      MarqueeTextView tvShareSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongName == null) {
        break missingId;
      }

      id = R.id.tv_share_song_process;
      TextView tvShareSongProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each local passed here was checked non-null above, which backs the @NonNull annotations on
      // the fields. The root cast still needs a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogShareSongBinding((LinearLayout) rootView, btnShareSongAdd, ivBack,
          ivShareSongMode, ivShareSongPlay, ivVoiceControl, ivVolAdd, ivVolSub, llShareSongClear,
          llShareSongProgress, llayVol, refreshShareSong, rvShareSong, sbShareSongProcess,
          sbShareSongVolume, tvKroomInfoSetting, tvMusicNum, tvShareSongDuration, tvShareSongName,
          tvShareSongProcess, tvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // tv_title is the only absent view, all nineteen earlier checks pass and the message names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
