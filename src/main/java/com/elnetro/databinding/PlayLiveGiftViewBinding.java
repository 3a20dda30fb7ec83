/*
 * Binds the play_live_gift_view layout to typed fields: the inflate methods create the tree
 * without attaching it during inflation and pass the root to bind. bind finds eleven child views
 * by id and hands them, with the LinearLayout root, to the private constructor. Callers that
 * already hold an inflated tree call bind directly. Because bind throws on the first absent id,
 * every field of a returned binding refers to a found view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.ComboNumView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class PlayLiveGiftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComboNumView comboNumView;

  @NonNull
  public final AutoMirroredImageView ivComboBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final RoundImageView ivReceiverAvatar;

  @NonNull
  public final RoundImageView ivSenderAvatar;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final RelativeLayout rlayGiftAmimator;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Parameters are positional and several share a type (two RoundImageView avatars, two
   * LinearLayouts, three TextViews). The argument order in bind must therefore keep each view with
   * its own field.
   */
  private PlayLiveGiftViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComboNumView comboNumView, @NonNull AutoMirroredImageView ivComboBg,
      @NonNull ImageView ivGiftIcon, @NonNull RoundImageView ivReceiverAvatar,
      @NonNull RoundImageView ivSenderAvatar, @NonNull LinearLayout llReceiver,
      @NonNull LinearLayout llSender, @NonNull RelativeLayout rlayGiftAmimator,
      @NonNull TextView tvReceiveName, @NonNull TextView tvSend, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.comboNumView = comboNumView;
    this.ivComboBg = ivComboBg;
    this.ivGiftIcon = ivGiftIcon;
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.ivSenderAvatar = ivSenderAvatar;
    this.llReceiver = llReceiver;
    this.llSender = llSender;
    this.rlayGiftAmimator = rlayGiftAmimator;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLiveGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLiveGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return the parent instead, which bind could not cast. When a parent is given, it still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.play_live_gift_view, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLiveGiftViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null. If combo_num_view is present but
      // iv_combo_bg is not, id stays at R.id.iv_combo_bg and that is the name reported. Each
      // result is cast to its declared type, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.combo_num_view;
      ComboNumView comboNumView = ViewBindings.findChildViewById(rootView, id);
      if (comboNumView == null) {
        break missingId;
      }

      id = R.id.iv_combo_bg;
      AutoMirroredImageView ivComboBg = ViewBindings.findChildViewById(rootView, id);
      if (ivComboBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_receiver_avatar;
      RoundImageView ivReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sender_avatar;
      RoundImageView ivSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.ll_sender;
      LinearLayout llSender = ViewBindings.findChildViewById(rootView, id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.rlay_gift_amimator;
      RelativeLayout rlayGiftAmimator = ViewBindings.findChildViewById(rootView, id);
      if (rlayGiftAmimator == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The cast assumes the bound view is a
      // LinearLayout.
      return new PlayLiveGiftViewBinding((LinearLayout) rootView, comboNumView, ivComboBg,
          ivGiftIcon, ivReceiverAvatar, ivSenderAvatar, llReceiver, llSender, rlayGiftAmimator,
          tvReceiveName, tvSend, tvSenderName);
    }
    // Only a break reaches this point. The resource name gives a readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
