/*
 * Binds the activity_work_voice_record layout to eleven typed child views under a LinearLayout
 * root. The inflate methods inflate the layout and delegate to bind. bind looks up each child by
 * id, in field order, and builds the binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first absent id. Callers then reach the views through the public
 * final fields and the root through getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.progress.CircleProgressView;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWorkVoiceRecordBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView anim1Progress;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TextView recordDuration;

  @NonNull
  public final TextView recordTipsTv;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final TextView restartTv;

  @NonNull
  public final ImageView startRecord;

  @NonNull
  public final FrameLayout startRecordFl;

  @NonNull
  public final ImageView tryPlay;

  @NonNull
  public final TextView tryPlayTv;

  /**
   * Typed as plain View, so any view class carrying the viewBar id satisfies its lookup.
   */
  @NonNull
  public final View viewBar;

  private ActivityWorkVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView anim1Progress, @NonNull AutoMirroredImageView backBtn,
      @NonNull TextView recordDuration, @NonNull TextView recordTipsTv, @NonNull ImageView restart,
      @NonNull TextView restartTv, @NonNull ImageView startRecord,
      @NonNull FrameLayout startRecordFl, @NonNull ImageView tryPlay, @NonNull TextView tryPlayTv,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.anim1Progress = anim1Progress;
    this.backBtn = backBtn;
    this.recordDuration = recordDuration;
    this.recordTipsTv = recordTipsTv;
    this.restart = restart;
    this.restartTv = restartTv;
    this.startRecord = startRecord;
    this.startRecordFl = startRecordFl;
    this.tryPlay = tryPlay;
    this.tryPlayTv = tryPlayTv;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so inflate returns the layout's own root even when
    // a parent is supplied. The parent is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_work_voice_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would make this call fail, so the two arguments
      // must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkVoiceRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The id variable is updated before each lookup so that a break leaves it pointing at the
      // child that was not found.
      id = R.id.anim1Progress;
      // The generic lookup result is cast to the declared type on assignment. A view with the
      // right id but a different class therefore throws ClassCastException instead of breaking
      // out.
      CircleProgressView anim1Progress = ViewBindings.findChildViewById(rootView, id);
      if (anim1Progress == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recordDuration;
      TextView recordDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordDuration == null) {
        break missingId;
      }

      id = R.id.recordTipsTv;
      TextView recordTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTipsTv == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.restartTv;
      TextView restartTv = ViewBindings.findChildViewById(rootView, id);
      if (restartTv == null) {
        break missingId;
      }

      id = R.id.startRecord;
      ImageView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.startRecordFl;
      FrameLayout startRecordFl = ViewBindings.findChildViewById(rootView, id);
      if (startRecordFl == null) {
        break missingId;
      }

      id = R.id.tryPlay;
      ImageView tryPlay = ViewBindings.findChildViewById(rootView, id);
      if (tryPlay == null) {
        break missingId;
      }

      id = R.id.tryPlayTv;
      TextView tryPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (tryPlayTv == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Only reachable after all eleven checks pass. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityWorkVoiceRecordBinding((LinearLayout) rootView, anim1Progress, backBtn,
          recordDuration, recordTipsTv, restart, restartTv, startRecord, startRecordFl, tryPlay,
          tryPlayTv, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by its resource name. For example, a missing tryPlay yields a
    // message ending in id/tryPlay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
