/*
 * Binds meeting_sit_item_layout1, a RelativeLayout root with ten child views: four ImageViews, two
 * ShapeableImageViews, a GifMsgView, a WaveRippleNewView, a nested RelativeLayout and a TextView.
 * Callers get the binding from either inflate overload or by passing an existing root to bind.
 * Every route resolves the ten ids in field order. It then either constructs the binding with
 * every field set or throws a NullPointerException naming the first id with no match.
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

public final class MeetingSitItemLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banWheat;

  /**
   * fllowBtn and userIcon share the Material ShapeableImageView type. The layout elements for both
   * ids must be that class for the typed assignments in bind to succeed.
   */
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

  private MeetingSitItemLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView banWheat, @NonNull ShapeableImageView fllowBtn, @NonNull ImageView img,
      @NonNull GifMsgView ivGif, @NonNull ImageView ivVoice, @NonNull ImageView nullMic,
      @NonNull RelativeLayout rlUserInfo, @NonNull ShapeableImageView userIcon,
      @NonNull TextView username, @NonNull WaveRippleNewView wRippleView) {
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

  @NonNull
  public static MeetingSitItemLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container applies the layout root's layout parameters, and the caller
    // must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSitItemLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps a single attach path. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.meeting_sit_item_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSitItemLayout1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ImageView banWheat = ViewBindings.findChildViewById(rootView, R.id.banWheat);
      if (banWheat == null) {
        id = R.id.banWheat;
        break missingId;
      }

      ShapeableImageView fllowBtn = ViewBindings.findChildViewById(rootView, R.id.fllowBtn);
      if (fllowBtn == null) {
        id = R.id.fllowBtn;
        break missingId;
      }

      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // ivGif and ivVoice come from iv_gif and iv_voice, and wRippleView from w_RippleView.
      // Lookups use these resource ids, not the field names.
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, R.id.iv_gif);
      if (ivGif == null) {
        id = R.id.iv_gif;
        break missingId;
      }

      ImageView ivVoice = ViewBindings.findChildViewById(rootView, R.id.iv_voice);
      if (ivVoice == null) {
        id = R.id.iv_voice;
        break missingId;
      }

      ImageView nullMic = ViewBindings.findChildViewById(rootView, R.id.nullMic);
      if (nullMic == null) {
        id = R.id.nullMic;
        break missingId;
      }

      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, R.id.rlUserInfo);
      if (rlUserInfo == null) {
        id = R.id.rlUserInfo;
        break missingId;
      }

      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.userIcon);
      if (userIcon == null) {
        id = R.id.userIcon;
        break missingId;
      }

      TextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        id = R.id.username;
        break missingId;
      }

      // This is the last lookup, so it is searched only after the nine before it are all found.
      // Its absence alone yields a message naming w_RippleView.
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, R.id.w_RippleView);
      if (wRippleView == null) {
        id = R.id.w_RippleView;
        break missingId;
      }

      // The root cast comes after all lookups here. A non-RelativeLayout root with every id
      // present fails with a ClassCastException at this point.
      return new MeetingSitItemLayout1Binding((RelativeLayout) rootView, banWheat, fllowBtn, img,
          ivGif, ivVoice, nullMic, rlUserInfo, userIcon, username, wRippleView);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
