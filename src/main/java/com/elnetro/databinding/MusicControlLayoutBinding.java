/*
 * Binds the thirteen child views of music_control_layout under a ConstraintLayout root: seven
 * ImageViews, two TextViews, a MarqueeTextView, two SeekBars and a FrameLayout. Either inflate
 * overload builds the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks each child up by id in a fixed order and stops at the first one missing, throwing an
 * exception that carries that view's resource name. A returned binding therefore always has all
 * thirteen fields set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.MarqueeTextView;

import androidx.viewbinding.ViewBindings;

public final class MusicControlLayoutBinding implements ViewBinding {
  /**
   * Root view; bind casts to ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleTypeBtn;

  @NonNull
  public final TextView duration;

  @NonNull
  public final MarqueeTextView musicName;

  @NonNull
  public final ImageView musicNextBtn;

  @NonNull
  public final FrameLayout musicPanelTop;

  @NonNull
  public final ImageView musicPreBtn;

  /**
   * One of two SeekBars bound here; musicVolumeBar has the same type, so only the field tells them
   * apart.
   */
  @NonNull
  public final SeekBar musicProgressBar;

  @NonNull
  public final TextView musicProgressTime;

  @NonNull
  public final SeekBar musicVolumeBar;

  @NonNull
  public final ImageView panelClose;

  @NonNull
  public final ImageView panelDismiss;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final ImageView toMusiclist;

  /**
   * Private; only bind calls it, after all thirteen lookups have returned non-null views.
   */
  private MusicControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleTypeBtn, @NonNull TextView duration,
      @NonNull MarqueeTextView musicName, @NonNull ImageView musicNextBtn,
      @NonNull FrameLayout musicPanelTop, @NonNull ImageView musicPreBtn,
      @NonNull SeekBar musicProgressBar, @NonNull TextView musicProgressTime,
      @NonNull SeekBar musicVolumeBar, @NonNull ImageView panelClose,
      @NonNull ImageView panelDismiss, @NonNull ImageView playControl,
      @NonNull ImageView toMusiclist) {
    this.rootView = rootView;
    this.circleTypeBtn = circleTypeBtn;
    this.duration = duration;
    this.musicName = musicName;
    this.musicNextBtn = musicNextBtn;
    this.musicPanelTop = musicPanelTop;
    this.musicPreBtn = musicPreBtn;
    this.musicProgressBar = musicProgressBar;
    this.musicProgressTime = musicProgressTime;
    this.musicVolumeBar = musicVolumeBar;
    this.panelClose = panelClose;
    this.panelDismiss = panelDismiss;
    this.playControl = playControl;
    this.toMusiclist = toMusiclist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no generated layout params and stays detached.
   */
  @NonNull
  public static MusicControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static MusicControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while the attach
    // decision stays below.
    View root = inflater.inflate(R.layout.music_control_layout, parent, false);
    // Attached through addView after inflation, so the same root is returned and bound whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written; a view found later in the list is never checked if an
   * earlier one is missing.
   */
  @NonNull
  public static MusicControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block with id still set, so the code after it knows which
    // lookup failed.
    missingId: {
      id = R.id.circleTypeBtn;
      ImageView circleTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (circleTypeBtn == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The lookup result is assigned to a MarqueeTextView, so a view with this id but a different
      // type fails with ClassCastException rather than a null.
      id = R.id.music_name;
      MarqueeTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.musicNextBtn;
      ImageView musicNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicNextBtn == null) {
        break missingId;
      }

      id = R.id.music_panel_top;
      FrameLayout musicPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (musicPanelTop == null) {
        break missingId;
      }

      id = R.id.musicPreBtn;
      ImageView musicPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicPreBtn == null) {
        break missingId;
      }

      // The progress bar is looked up before the volume bar; if both are missing, only
      // music_progress_bar is reported.
      id = R.id.music_progress_bar;
      SeekBar musicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressBar == null) {
        break missingId;
      }

      id = R.id.music_progress_time;
      TextView musicProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (musicProgressTime == null) {
        break missingId;
      }

      id = R.id.music_volume_bar;
      SeekBar musicVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeBar == null) {
        break missingId;
      }

      id = R.id.panelClose;
      ImageView panelClose = ViewBindings.findChildViewById(rootView, id);
      if (panelClose == null) {
        break missingId;
      }

      id = R.id.panelDismiss;
      ImageView panelDismiss = ViewBindings.findChildViewById(rootView, id);
      if (panelDismiss == null) {
        break missingId;
      }

      id = R.id.playControl;
      ImageView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = R.id.to_musiclist;
      ImageView toMusiclist = ViewBindings.findChildViewById(rootView, id);
      if (toMusiclist == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MusicControlLayoutBinding((ConstraintLayout) rootView, circleTypeBtn, duration,
          musicName, musicNextBtn, musicPanelTop, musicPreBtn, musicProgressBar, musicProgressTime,
          musicVolumeBar, panelClose, panelDismiss, playControl, toMusiclist);
    }
    // For example, if every view up to panelClose is found but panelDismiss is not, id is
    // R.id.panelDismiss and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
