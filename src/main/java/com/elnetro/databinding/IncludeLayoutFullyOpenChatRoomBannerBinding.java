/*
 * Binds the include_layout_fully_open_chat_room_banner layout, whose root is a FrameLayout, to
 * fourteen typed view fields. inflate creates the tree from that layout and hands its root to
 * bind. bind looks up each view by id in a fixed order and throws on the first absent one, naming
 * it by resource name. Only after every lookup succeeds does it cast the root and call the private
 * constructor. The fields fall into three groups by name prefix, fullyOpenChatRoomHongbaoBanner*,
 * fullyOpenChatRoomToTop* and topMsgUser*, and bind checks them in that group order.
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A built binding always holds all fourteen views, because bind never reaches the constructor with
 * a null reference.
 */
public final class IncludeLayoutFullyOpenChatRoomBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field order matches both the constructor parameters and the lookup sequence in bind, so a new
   * view should be added at the same position in all three places.
   */
  @NonNull
  public final RoundImageView fullyOpenChatRoomHongbaoBannerHeader;

  @NonNull
  public final TextView fullyOpenChatRoomHongbaoBannerInfo;

  @NonNull
  public final LinearLayout fullyOpenChatRoomHongbaoBannerLayout;

  @NonNull
  public final TextView fullyOpenChatRoomHongbaoBannerNickname;

  @NonNull
  public final TextView fullyOpenChatRoomHongbaoBannerUsername;

  @NonNull
  public final LinearLayout fullyOpenChatRoomToTopLayout;

  @NonNull
  public final RoundImageView fullyOpenChatRoomToTopMessageAvator;

  @NonNull
  public final EmojiTextView fullyOpenChatRoomToTopMessageContent;

  @NonNull
  public final TextView fullyOpenChatRoomToTopMessageUsername;

  @NonNull
  public final AgeGenderView topMsgUserAgeSex;

  @NonNull
  public final EmojiTextView topMsgUserNickName;

  @NonNull
  public final ImageView topMsgUserNoble;

  @NonNull
  public final ImageView topMsgUserSVip;

  @NonNull
  public final ImageView topMsgUserVip;

  /**
   * Several parameters share a type: four TextViews, two LinearLayouts, two RoundImageViews, two
   * EmojiTextViews and three ImageViews. A swapped pair therefore compiles silently and binds the
   * wrong view to a field, so the argument list in bind must follow this order exactly.
   */
  private IncludeLayoutFullyOpenChatRoomBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView fullyOpenChatRoomHongbaoBannerHeader,
      @NonNull TextView fullyOpenChatRoomHongbaoBannerInfo,
      @NonNull LinearLayout fullyOpenChatRoomHongbaoBannerLayout,
      @NonNull TextView fullyOpenChatRoomHongbaoBannerNickname,
      @NonNull TextView fullyOpenChatRoomHongbaoBannerUsername,
      @NonNull LinearLayout fullyOpenChatRoomToTopLayout,
      @NonNull RoundImageView fullyOpenChatRoomToTopMessageAvator,
      @NonNull EmojiTextView fullyOpenChatRoomToTopMessageContent,
      @NonNull TextView fullyOpenChatRoomToTopMessageUsername,
      @NonNull AgeGenderView topMsgUserAgeSex, @NonNull EmojiTextView topMsgUserNickName,
      @NonNull ImageView topMsgUserNoble, @NonNull ImageView topMsgUserSVip,
      @NonNull ImageView topMsgUserVip) {
    this.rootView = rootView;
    this.fullyOpenChatRoomHongbaoBannerHeader = fullyOpenChatRoomHongbaoBannerHeader;
    this.fullyOpenChatRoomHongbaoBannerInfo = fullyOpenChatRoomHongbaoBannerInfo;
    this.fullyOpenChatRoomHongbaoBannerLayout = fullyOpenChatRoomHongbaoBannerLayout;
    this.fullyOpenChatRoomHongbaoBannerNickname = fullyOpenChatRoomHongbaoBannerNickname;
    this.fullyOpenChatRoomHongbaoBannerUsername = fullyOpenChatRoomHongbaoBannerUsername;
    this.fullyOpenChatRoomToTopLayout = fullyOpenChatRoomToTopLayout;
    this.fullyOpenChatRoomToTopMessageAvator = fullyOpenChatRoomToTopMessageAvator;
    this.fullyOpenChatRoomToTopMessageContent = fullyOpenChatRoomToTopMessageContent;
    this.fullyOpenChatRoomToTopMessageUsername = fullyOpenChatRoomToTopMessageUsername;
    this.topMsgUserAgeSex = topMsgUserAgeSex;
    this.topMsgUserNickName = topMsgUserNickName;
    this.topMsgUserNoble = topMsgUserNoble;
    this.topMsgUserSVip = topMsgUserSVip;
    this.topMsgUserVip = topMsgUserVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root passed to bind, so it is the same view that inflate attached or
    // left detached.
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFullyOpenChatRoomBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout params from the layout file have no container to
    // resolve against, and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFullyOpenChatRoomBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's root, not the parent;
    // bind needs that root to search its children.
    View root = inflater.inflate(R.layout.include_layout_fully_open_chat_room_banner, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFullyOpenChatRoomBannerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the id that failed. The code after this block reports only that
    // first missing view, even if later ones are also absent.
    missingId: {
      id = R.id.fullyOpenChatRoomHongbaoBannerHeader;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with this id but another class therefore fails with ClassCastException,
      // not with the missing-view report below.
      RoundImageView fullyOpenChatRoomHongbaoBannerHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomHongbaoBannerHeader == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomHongbaoBannerInfo;
      TextView fullyOpenChatRoomHongbaoBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomHongbaoBannerInfo == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomHongbaoBannerLayout;
      LinearLayout fullyOpenChatRoomHongbaoBannerLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomHongbaoBannerLayout == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomHongbaoBannerNickname;
      TextView fullyOpenChatRoomHongbaoBannerNickname =
          ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomHongbaoBannerNickname == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomHongbaoBannerUsername;
      TextView fullyOpenChatRoomHongbaoBannerUsername =
          ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomHongbaoBannerUsername == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomToTopLayout;
      LinearLayout fullyOpenChatRoomToTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomToTopLayout == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomToTopMessageAvator;
      RoundImageView fullyOpenChatRoomToTopMessageAvator =
          ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomToTopMessageAvator == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomToTopMessageContent;
      EmojiTextView fullyOpenChatRoomToTopMessageContent =
          ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomToTopMessageContent == null) {
        break missingId;
      }

      id = R.id.fullyOpenChatRoomToTopMessageUsername;
      // This TextView is checked after the EmojiTextView content view, so if both are absent the
      // content view's id is the one reported.
      TextView fullyOpenChatRoomToTopMessageUsername = ViewBindings.findChildViewById(rootView, id);
      if (fullyOpenChatRoomToTopMessageUsername == null) {
        break missingId;
      }

      // The topMsgUser* lookups begin here and run only once every fullyOpenChatRoom* view has
      // been found.
      id = R.id.topMsgUserAgeSex;
      AgeGenderView topMsgUserAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (topMsgUserAgeSex == null) {
        break missingId;
      }

      id = R.id.topMsgUserNickName;
      EmojiTextView topMsgUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (topMsgUserNickName == null) {
        break missingId;
      }

      id = R.id.topMsgUserNoble;
      ImageView topMsgUserNoble = ViewBindings.findChildViewById(rootView, id);
      if (topMsgUserNoble == null) {
        break missingId;
      }

      id = R.id.topMsgUserSVip;
      ImageView topMsgUserSVip = ViewBindings.findChildViewById(rootView, id);
      if (topMsgUserSVip == null) {
        break missingId;
      }

      id = R.id.topMsgUserVip;
      ImageView topMsgUserVip = ViewBindings.findChildViewById(rootView, id);
      if (topMsgUserVip == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass, so a root of the wrong type is
      // reported as ClassCastException, never as a missing id.
      return new IncludeLayoutFullyOpenChatRoomBannerBinding((FrameLayout) rootView,
          fullyOpenChatRoomHongbaoBannerHeader, fullyOpenChatRoomHongbaoBannerInfo,
          fullyOpenChatRoomHongbaoBannerLayout, fullyOpenChatRoomHongbaoBannerNickname,
          fullyOpenChatRoomHongbaoBannerUsername, fullyOpenChatRoomToTopLayout,
          fullyOpenChatRoomToTopMessageAvator, fullyOpenChatRoomToTopMessageContent,
          fullyOpenChatRoomToTopMessageUsername, topMsgUserAgeSex, topMsgUserNickName,
          topMsgUserNoble, topMsgUserSVip, topMsgUserVip);
    }
    // The resource name of the failed id forms the message text, which reads better than a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either all fourteen views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
