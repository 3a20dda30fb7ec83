/*
 * Gives typed access to the view_room_gift_banner layout: a RelativeLayout root holding two
 * ImageViews, two RoundImageViews and five TextViews. The inflate overloads build the tree and
 * pass it to bind. bind resolves all nine children in a fixed order and constructs the binding
 * only when every one is present. When one is missing, it throws, naming the first absent id.
 * Field names do not always match the id spelling, so the lookup in bind is the place to see which
 * id each field comes from.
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

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewRoomGiftBannerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giftBg;

  @NonNull
  public final ImageView ivBannerGift;

  /**
   * A RoundImageView, as is ivBannerSenderAvatar. Both lookups cast to that class, so plain
   * ImageViews with these ids would throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBannerReceiverAvatar;

  @NonNull
  public final RoundImageView ivBannerSenderAvatar;

  /**
   * Filled from the view with id send_t_v.
   */
  @NonNull
  public final TextView sendTV;

  @NonNull
  public final TextView tvBannerGiftNum;

  @NonNull
  public final TextView tvBannerReceiverName;

  @NonNull
  public final TextView tvBannerSenderName;

  /**
   * Filled from the view with id tv_bannerTxt.
   */
  @NonNull
  public final TextView tvBannerTxt;

  /**
   * Private, so every instance comes from bind, after all nine lookups have returned non-null.
   */
  private ViewRoomGiftBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView giftBg,
      @NonNull ImageView ivBannerGift, @NonNull RoundImageView ivBannerReceiverAvatar,
      @NonNull RoundImageView ivBannerSenderAvatar, @NonNull TextView sendTV,
      @NonNull TextView tvBannerGiftNum, @NonNull TextView tvBannerReceiverName,
      @NonNull TextView tvBannerSenderName, @NonNull TextView tvBannerTxt) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.ivBannerGift = ivBannerGift;
    this.ivBannerReceiverAvatar = ivBannerReceiverAvatar;
    this.ivBannerSenderAvatar = ivBannerSenderAvatar;
    this.sendTV = sendTV;
    this.tvBannerGiftNum = tvBannerGiftNum;
    this.tvBannerReceiverName = tvBannerReceiverName;
    this.tvBannerSenderName = tvBannerSenderName;
    this.tvBannerTxt = tvBannerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, while a non-null parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.view_room_gift_banner, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftBannerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gift_bg;
      // The search covers the views under rootView, and the generic result is cast to ImageView on
      // assignment.
      ImageView giftBg = ViewBindings.findChildViewById(rootView, R.id.gift_bg);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.iv_banner_gift;
      ImageView ivBannerGift = ViewBindings.findChildViewById(rootView, R.id.iv_banner_gift);
      if (ivBannerGift == null) {
        break missingId;
      }

      id = R.id.iv_banner_receiver_avatar;
      RoundImageView ivBannerReceiverAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_banner_receiver_avatar);
      if (ivBannerReceiverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_banner_sender_avatar;
      RoundImageView ivBannerSenderAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_banner_sender_avatar);
      if (ivBannerSenderAvatar == null) {
        break missingId;
      }

      id = R.id.send_t_v;
      // The id spelling send_t_v differs from the field name sendTV. This id is what appears in
      // the message if the view is missing.
      TextView sendTV = ViewBindings.findChildViewById(rootView, R.id.send_t_v);
      if (sendTV == null) {
        break missingId;
      }

      id = R.id.tv_banner_gift_num;
      TextView tvBannerGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_banner_gift_num);
      if (tvBannerGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_banner_receiver_name;
      TextView tvBannerReceiverName = ViewBindings.findChildViewById(rootView, R.id.tv_banner_receiver_name);
      if (tvBannerReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_banner_sender_name;
      TextView tvBannerSenderName = ViewBindings.findChildViewById(rootView, R.id.tv_banner_sender_name);
      if (tvBannerSenderName == null) {
        break missingId;
      }

      id = R.id.tv_bannerTxt;
      // The last lookup. Reaching the constructor below means all nine views were found.
      TextView tvBannerTxt = ViewBindings.findChildViewById(rootView, R.id.tv_bannerTxt);
      if (tvBannerTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewRoomGiftBannerBinding((RelativeLayout) rootView, giftBg, ivBannerGift,
          ivBannerReceiverAvatar, ivBannerSenderAvatar, sendTV, tvBannerGiftNum,
          tvBannerReceiverName, tvBannerSenderName, tvBannerTxt);
    }
    // id is the last id assigned before the break. For example, if the first eight lookups succeed
    // and only tv_bannerTxt is missing, id is R.id.tv_bannerTxt, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
