/*
 * Binds one match_star_online_item layout: a LinearLayout root and fourteen typed views, including
 * an AgeGenderView, a RoundImageView and several ImageViews, TextViews and layouts. Inflation
 * routes through bind, which resolves each child id in field order. It stops at the first absent
 * id and throws a NullPointerException naming it; otherwise it passes every view to the private
 * constructor. One field, totalLayout, is not looked up at all: it is the root itself, so it and
 * getRoot return the same object.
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class MatchStarOnlineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom AgeGenderView, so the element with id agv must be that class for the typed
   * assignment in bind to succeed.
   */
  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final LinearLayout onLineState;

  @NonNull
  public final FrameLayout onRoomState;

  @NonNull
  public final ImageView playSignVoiceBtn;

  @NonNull
  public final ImageView playSignVoiceWave;

  @NonNull
  public final ImageView releashipState;

  @NonNull
  public final ImageView richIV;

  @NonNull
  public final TextView signVoiceDuration;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the one
   * root layout.
   */
  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Declared as RoundImageView. The layout element with id userIcon must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final RelativeLayout userVoiceSignRl;

  private MatchStarOnlineItemBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView agv,
      @NonNull ImageView countryIcon, @NonNull ImageView nobleIcon,
      @NonNull LinearLayout onLineState, @NonNull FrameLayout onRoomState,
      @NonNull ImageView playSignVoiceBtn, @NonNull ImageView playSignVoiceWave,
      @NonNull ImageView releashipState, @NonNull ImageView richIV,
      @NonNull TextView signVoiceDuration, @NonNull LinearLayout totalLayout,
      @NonNull RoundImageView userIcon, @NonNull TextView userNick,
      @NonNull RelativeLayout userVoiceSignRl) {
    this.rootView = rootView;
    this.agv = agv;
    this.countryIcon = countryIcon;
    this.nobleIcon = nobleIcon;
    this.onLineState = onLineState;
    this.onRoomState = onRoomState;
    this.playSignVoiceBtn = playSignVoiceBtn;
    this.playSignVoiceWave = playSignVoiceWave;
    this.releashipState = releashipState;
    this.richIV = richIV;
    this.signVoiceDuration = signVoiceDuration;
    this.totalLayout = totalLayout;
    this.userIcon = userIcon;
    this.userNick = userNick;
    this.userVoiceSignRl = userVoiceSignRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStarOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStarOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. A true attachToParent adds the root to parent
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.match_star_online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStarOnlineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order. If agv and userNick were both absent, the exception would
      // name agv and userNick would never be searched.
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, R.id.agv);
      if (agv == null) {
        id = R.id.agv;
        break missingId;
      }

      ImageView countryIcon = ViewBindings.findChildViewById(rootView, R.id.countryIcon);
      if (countryIcon == null) {
        id = R.id.countryIcon;
        break missingId;
      }

      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, R.id.nobleIcon);
      if (nobleIcon == null) {
        id = R.id.nobleIcon;
        break missingId;
      }

      LinearLayout onLineState = ViewBindings.findChildViewById(rootView, R.id.onLineState);
      if (onLineState == null) {
        id = R.id.onLineState;
        break missingId;
      }

      FrameLayout onRoomState = ViewBindings.findChildViewById(rootView, R.id.onRoomState);
      if (onRoomState == null) {
        id = R.id.onRoomState;
        break missingId;
      }

      ImageView playSignVoiceBtn = ViewBindings.findChildViewById(rootView, R.id.playSignVoiceBtn);
      if (playSignVoiceBtn == null) {
        id = R.id.playSignVoiceBtn;
        break missingId;
      }

      ImageView playSignVoiceWave = ViewBindings.findChildViewById(rootView, R.id.playSignVoiceWave);
      if (playSignVoiceWave == null) {
        id = R.id.playSignVoiceWave;
        break missingId;
      }

      ImageView releashipState = ViewBindings.findChildViewById(rootView, R.id.releashipState);
      if (releashipState == null) {
        id = R.id.releashipState;
        break missingId;
      }

      ImageView richIV = ViewBindings.findChildViewById(rootView, R.id.richIV);
      if (richIV == null) {
        id = R.id.richIV;
        break missingId;
      }

      TextView signVoiceDuration = ViewBindings.findChildViewById(rootView, R.id.signVoiceDuration);
      if (signVoiceDuration == null) {
        id = R.id.signVoiceDuration;
        break missingId;
      }

      // No id lookup happens here: the root view is reused as totalLayout, so this step cannot
      // yield a missing-id error. A root that is not a LinearLayout throws a ClassCastException
      // here instead.
      LinearLayout totalLayout = (LinearLayout) rootView;

      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.userIcon);
      if (userIcon == null) {
        id = R.id.userIcon;
        break missingId;
      }

      TextView userNick = ViewBindings.findChildViewById(rootView, R.id.userNick);
      if (userNick == null) {
        id = R.id.userNick;
        break missingId;
      }

      RelativeLayout userVoiceSignRl = ViewBindings.findChildViewById(rootView, R.id.userVoiceSignRl);
      if (userVoiceSignRl == null) {
        id = R.id.userVoiceSignRl;
        break missingId;
      }

      // Reached only when all thirteen looked-up views exist. The root was already cast to
      // LinearLayout for totalLayout, so a different root type fails there, before the userIcon
      // lookup.
      return new MatchStarOnlineItemBinding((LinearLayout) rootView, agv, countryIcon, nobleIcon,
          onLineState, onRoomState, playSignVoiceBtn, playSignVoiceWave, releashipState, richIV,
          signVoiceDuration, totalLayout, userIcon, userNick, userVoiceSignRl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as written in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
