/*
 * Binds the user-info layout, whose root is a FrameLayout, to typed fields for its image views,
 * text views, two LinearLayout rows and two custom widgets. Both inflate methods create the layout
 * and pass its root to bind. bind finds each of the eleven required children by id and either
 * returns a binding holding all of them or throws with the name of the first one missing. Because
 * each found view is assigned straight to its field's type, the layout must put views of those
 * classes, or subclasses, at those ids.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutFullyOpenChatRoomUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final LinearLayout llMention;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final ImageView nobleIcon;

  @NonNull
  public final ImageView reportUserImageView;

  @NonNull
  public final ImageView richIV;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userNickNameTextView;

  /**
   * Private; only bind creates instances, and only once all eleven views are found.
   */
  private LayoutFullyOpenChatRoomUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AgeGenderView agv, @NonNull LinearLayout llMention, @NonNull LinearLayout llMute,
      @NonNull ImageView nobleIcon, @NonNull ImageView reportUserImageView,
      @NonNull ImageView richIV, @NonNull ImageView svipIcon, @NonNull TextView tvMute,
      @NonNull RoundImageView userIcon, @NonNull TextView userNameTextView,
      @NonNull TextView userNickNameTextView) {
    this.rootView = rootView;
    this.agv = agv;
    this.llMention = llMention;
    this.llMute = llMute;
    this.nobleIcon = nobleIcon;
    this.reportUserImageView = reportUserImageView;
    this.richIV = richIV;
    this.svipIcon = svipIcon;
    this.tvMute = tvMute;
    this.userIcon = userIcon;
    this.userNameTextView = userNameTextView;
    this.userNickNameTextView = userNickNameTextView;
  }

  /**
   * Returns the FrameLayout root, the one view here that is not located by an id lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullyOpenChatRoomUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so inflate returns the new
    // root and not the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_fully_open_chat_room_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView is called on null and
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullyOpenChatRoomUserInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the first view
    // that could not be found; later views are not checked.
    missingId: {
      id = R.id.agv;
      // The found view is assigned directly to AgeGenderView, so a view of another class at this
      // id fails with a ClassCastException rather than the missing-view exception.
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.ll_mention;
      LinearLayout llMention = ViewBindings.findChildViewById(rootView, id);
      if (llMention == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.nobleIcon;
      ImageView nobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleIcon == null) {
        break missingId;
      }

      id = R.id.reportUser_imageView;
      ImageView reportUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportUserImageView == null) {
        break missingId;
      }

      id = R.id.richIV;
      ImageView richIV = ViewBindings.findChildViewById(rootView, id);
      if (richIV == null) {
        break missingId;
      }

      id = R.id.svipIcon;
      ImageView svipIcon = ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName_textView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userNickName_textView;
      TextView userNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTextView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new LayoutFullyOpenChatRoomUserInfoBinding((FrameLayout) rootView, agv, llMention,
          llMute, nobleIcon, reportUserImageView, richIV, svipIcon, tvMute, userIcon,
          userNameTextView, userNickNameTextView);
    }
    // Turns the id left by the break into its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
