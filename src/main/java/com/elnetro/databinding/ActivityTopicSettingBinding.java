/*
 * Binds a layout with a RelativeLayout root to eleven public view fields. inflate creates the view
 * tree and passes it to bind, which resolves each child by ID in field order and stops at the
 * first absent one with a NullPointerException naming it. rootRL is not looked up among the
 * children; it is the root itself, so the finished object holds that view twice, once privately as
 * rootView and once publicly.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTopicSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final EditText noticeET;

  @NonNull
  public final RelativeLayout noticeRL;

  @NonNull
  public final TextView noticeWordsCountTV;

  @NonNull
  public final LinearLayout photoTipLL;

  /**
   * Same object as rootView. bind sets it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final RelativeLayout rootRL;

  /**
   * Typed as plain View, so any view that carries the statusView ID passes bind, whatever its
   * class.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout topicPhotoRL;

  @NonNull
  public final RoundImageView topicRIV;

  private ActivityTopicSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView confirmTV, @NonNull EditText noticeET, @NonNull RelativeLayout noticeRL,
      @NonNull TextView noticeWordsCountTV, @NonNull LinearLayout photoTipLL,
      @NonNull RelativeLayout rootRL, @NonNull View statusView, @NonNull LinearLayout toolbar,
      @NonNull RelativeLayout topicPhotoRL, @NonNull RoundImageView topicRIV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.confirmTV = confirmTV;
    this.noticeET = noticeET;
    this.noticeRL = noticeRL;
    this.noticeWordsCountTV = noticeWordsCountTV;
    this.photoTipLL = photoTipLL;
    this.rootRL = rootRL;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.topicPhotoRL = topicPhotoRL;
    this.topicRIV = topicRIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets the inflater build layout params from it. The
   * view is added by hand only when attachToParent is true, and bind runs afterwards either way.
   */
  @NonNull
  public static ActivityTopicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failed lookups. Each break leaves id set to the ID
    // that just came back null, and the lookups after it are skipped.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.noticeET;
      EditText noticeET = ViewBindings.findChildViewById(rootView, id);
      if (noticeET == null) {
        break missingId;
      }

      id = R.id.noticeRL;
      RelativeLayout noticeRL = ViewBindings.findChildViewById(rootView, id);
      if (noticeRL == null) {
        break missingId;
      }

      id = R.id.noticeWordsCountTV;
      TextView noticeWordsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeWordsCountTV == null) {
        break missingId;
      }

      id = R.id.photoTipLL;
      LinearLayout photoTipLL = ViewBindings.findChildViewById(rootView, id);
      if (photoTipLL == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is cast directly. This step sets no
      // id, so a root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicPhotoRL;
      RelativeLayout topicPhotoRL = ViewBindings.findChildViewById(rootView, id);
      if (topicPhotoRL == null) {
        break missingId;
      }

      id = R.id.topicRIV;
      RoundImageView topicRIV = ViewBindings.findChildViewById(rootView, id);
      if (topicRIV == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootRL, so getRoot() and rootRL always return
      // the same view.
      return new ActivityTopicSettingBinding((RelativeLayout) rootView, backIV, confirmTV, noticeET,
          noticeRL, noticeWordsCountTV, photoTipLL, rootRL, statusView, toolbar, topicPhotoRL,
          topicRIV);
    }
    // Reached only through a break, with id still set to the ID that failed. getResourceName turns
    // that ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
