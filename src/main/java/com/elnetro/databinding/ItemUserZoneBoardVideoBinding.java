/*
 * Turns the item_user_zone_board_video layout into one object holding typed references to 33
 * required child views under a LinearLayout root. Callers either inflate the layout, optionally
 * adding it to a parent, or hand an already inflated view to bind; both paths reach bind, which
 * looks the views up one by one. The object is built only once every lookup succeeds, so all
 * public fields are non-null for its whole life. A missing view stops bind at the first gap and
 * throws with that view's resource name; the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.FlowLayout;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemUserZoneBoardVideoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the passed view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowTopic;

  @NonNull
  public final AgeGenderView genderView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as the project's RoundImageView, unlike the plain ImageView fields, so its own methods
   * are callable without a cast.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRoomOnline;

  @NonNull
  public final ImageView ivRoomSetting;

  /**
   * llBottom and rlVideo are RelativeLayouts and rlVoice is a FrameLayout. Each field's type must
   * match the view that carries its ID, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView playingVoice;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final FrameLayout rlVoice;

  /**
   * bind only locates rvImg and rvImgFive and sets no adapter or layout manager on either, so the
   * code that fills this item must do so.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvImgFive;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final ImageView videoPlayIconIV;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final ImageView waveVoiceAnim;

  @NonNull
  public final ImageView waveVoiceStatic;

  /**
   * Private, so bind is the only caller, which keeps every instance fully populated.
   */
  private ItemUserZoneBoardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowTopic, @NonNull AgeGenderView genderView,
      @NonNull ImageView ivAvatar, @NonNull RoundImageView ivImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivRoomOnline, @NonNull ImageView ivRoomSetting,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llLike, @NonNull LinearLayout llTop,
      @NonNull LinearLayout nameLay, @NonNull ImageView nobleIcon,
      @NonNull ImageView playingVoice, @NonNull RelativeLayout rlVideo,
      @NonNull FrameLayout rlVoice, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvImgFive,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvFlower, @NonNull TextView tvLike, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvOnlineState, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTopic, @NonNull ImageView videoPlayIconIV,
      @NonNull TextView voiceDuration, @NonNull ImageView waveVoiceAnim,
      @NonNull ImageView waveVoiceStatic) {
    this.rootView = rootView;
    this.flowTopic = flowTopic;
    this.genderView = genderView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivRoomOnline = ivRoomOnline;
    this.ivRoomSetting = ivRoomSetting;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.llTop = llTop;
    this.nameLay = nameLay;
    this.nobleIcon = nobleIcon;
    this.playingVoice = playingVoice;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.rvImg = rvImg;
    this.rvImgFive = rvImgFive;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFlower = tvFlower;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvSeeAll = tvSeeAll;
    this.tvTopic = tvTopic;
    this.videoPlayIconIV = videoPlayIconIV;
    this.voiceDuration = voiceDuration;
    this.waveVoiceAnim = waveVoiceAnim;
    this.waveVoiceStatic = waveVoiceStatic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; adding it to a parent is the caller's job unless
    // inflate attached it.
    return rootView;
  }

  @NonNull
  public static ItemUserZoneBoardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against. The
    // returned root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserZoneBoardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to create layout
    // params; the actual attach is done below.
    View root = inflater.inflate(R.layout.item_user_zone_board_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserZoneBoardVideoBinding bind(@NonNull View rootView) {
    int id;
    // All 33 lookups sit inside this labelled block, and each first stores its ID in id. A break
    // therefore leaves id naming the view that was not found and skips the constructor call.
    missingId: {
      id = R.id.flow_topic;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when no view carries the ID. The result is cast to the declared type, so a
      // view of another class under this ID throws ClassCastException.
      FlowLayout flowTopic = ViewBindings.findChildViewById(rootView, id);
      if (flowTopic == null) {
        break missingId;
      }

      id = R.id.gender_view;
      AgeGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_room_online;
      ImageView ivRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOnline == null) {
        break missingId;
      }

      id = R.id.iv_room_setting;
      ImageView ivRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSetting == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Layout IDs mix camelCase (nameLay, nobleIcon) and snake_case (ll_top, tv_name). Renaming
      // an ID in the layout means changing the R.id constant here, or this class will not compile.
      id = R.id.nameLay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.playingVoice;
      ImageView playingVoice = ViewBindings.findChildViewById(rootView, id);
      if (playingVoice == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      FrameLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_img_five;
      RecyclerView rvImgFive = ViewBindings.findChildViewById(rootView, id);
      if (rvImgFive == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Lookup order decides what is reported: if tv_name and tv_see_all are both absent, the
      // break happens here and the message names only tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.videoPlayIconIV;
      ImageView videoPlayIconIV = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIconIV == null) {
        break missingId;
      }

      id = R.id.voice_duration;
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.waveVoiceAnim;
      ImageView waveVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (waveVoiceAnim == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 views were found.
      id = R.id.wave_voice_static;
      ImageView waveVoiceStatic = ViewBindings.findChildViewById(rootView, id);
      if (waveVoiceStatic == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the eleven TextViews and nine
      // ImageViews. A reordering here would still compile but put views in the wrong fields, so
      // the order must follow the constructor's parameter list.
      return new ItemUserZoneBoardVideoBinding((LinearLayout) rootView, flowTopic, genderView,
          ivAvatar, ivImage, ivLike, ivRoomOnline, ivRoomSetting, llBottom, llComment, llGift,
          llLike, llTop, nameLay, nobleIcon, playingVoice, rlVideo, rlVoice, rvImg, rvImgFive,
          tvComment, tvContent, tvDate, tvFlower, tvLike, tvLocation, tvName, tvOnlineState,
          tvSeeAll, tvTopic, videoPlayIconIV, voiceDuration, waveVoiceAnim, waveVoiceStatic);
    }
    // Only reached through a break. getResourceName turns the numeric ID into a package:id/entry
    // string, so the message shows a name such as id/tv_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind, and callers see the
    // failure at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
