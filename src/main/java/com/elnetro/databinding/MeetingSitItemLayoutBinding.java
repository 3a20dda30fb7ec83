/*
 * Holds direct references to ten child views of the meeting_sit_item_layout resource, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required child by id and
 * builds the instance from the results. If any child is absent, bind throws instead of returning a
 * partly filled binding, so once an instance exists every public field holds a non-null view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnetro.R;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.WaveRippleNewView;

import androidx.viewbinding.ViewBindings;

public final class MeetingSitItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts to RelativeLayout, so it must be handed a root of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banWheat;

  @NonNull
  public final ShapeableImageView fllowBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView nullMic;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView username;

  @NonNull
  public final WaveRippleNewView wRippleView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MeetingSitItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banWheat,
      @NonNull ShapeableImageView fllowBtn, @NonNull ImageView img, @NonNull GifMsgView ivGif,
      @NonNull ImageView ivVoice, @NonNull ImageView nullMic, @NonNull RelativeLayout rlUserInfo,
      @NonNull ShapeableImageView userIcon, @NonNull TextView username,
      @NonNull WaveRippleNewView wRippleView) {
    this.rootView = rootView;
    this.banWheat = banWheat;
    this.fllowBtn = fllowBtn;
    this.img = img;
    this.ivGif = ivGif;
    this.ivVoice = ivVoice;
    this.nullMic = nullMic;
    this.rlUserInfo = rlUserInfo;
    this.userIcon = userIcon;
    this.username = username;
    this.wRippleView = wRippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and stays
   * detached.
   */
  @NonNull
  public static MeetingSitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static MeetingSitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the choice to attach to the step below.
    View root = inflater.inflate(R.layout.meeting_sit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order listed, and the first one not found ends the search.
   */
  @NonNull
  public static MeetingSitItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so after a break the id still names the
    // view that was not found.
    missingId: {
      id = R.id.banWheat;
      ImageView banWheat = ViewBindings.findChildViewById(rootView, id);
      if (banWheat == null) {
        break missingId;
      }

      id = R.id.fllowBtn;
      ShapeableImageView fllowBtn = ViewBindings.findChildViewById(rootView, id);
      if (fllowBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.nullMic;
      ImageView nullMic = ViewBindings.findChildViewById(rootView, id);
      if (nullMic == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if all ten
      // children were found.
      return new MeetingSitItemLayoutBinding((RelativeLayout) rootView, banWheat, fllowBtn, img,
          ivGif, ivVoice, nullMic, rlUserInfo, userIcon, username, wRippleView);
    }
    // Reached only through a break; for example, if every view up to nullMic is found but
    // rlUserInfo is not, id is R.id.rlUserInfo and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
