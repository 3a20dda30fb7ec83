/*
 * Inflates or wraps the noble join-room layout and exposes seven views on a FrameLayout root: six
 * children found by id, plus flNewNobleVip, which is the root itself. flNewNobleVip and getRoot
 * therefore return the same object. Both inflate overloads funnel into bind, which throws
 * NullPointerException naming the first missing id. Otherwise bind builds the binding through the
 * private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

public final class IncludeNewNobleJoinRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserHeadWearView enterUserTire;

  /**
   * Holds the same object as rootView, so any change made through either reference affects the one
   * root frame.
   */
  @NonNull
  public final FrameLayout flNewNobleVip;

  @NonNull
  public final ImageView ivNewNobleVipBg;

  @NonNull
  public final TextView ivNewNobleVipContent;

  @NonNull
  public final LinearLayout nobleEnterLL;

  @NonNull
  public final RoundImageView nobleEnterUserIcon;

  @NonNull
  public final ImageView richIV;

  /**
   * bind passes the same object as both rootView and flNewNobleVip; the constructor itself neither
   * checks nor relies on that.
   */
  private IncludeNewNobleJoinRoomBinding(@NonNull FrameLayout rootView,
      @NonNull UserHeadWearView enterUserTire, @NonNull FrameLayout flNewNobleVip,
      @NonNull ImageView ivNewNobleVipBg, @NonNull TextView ivNewNobleVipContent,
      @NonNull LinearLayout nobleEnterLL, @NonNull RoundImageView nobleEnterUserIcon,
      @NonNull ImageView richIV) {
    this.rootView = rootView;
    this.enterUserTire = enterUserTire;
    this.flNewNobleVip = flNewNobleVip;
    this.ivNewNobleVipBg = ivNewNobleVipBg;
    this.ivNewNobleVipContent = ivNewNobleVipContent;
    this.nobleEnterLL = nobleEnterLL;
    this.nobleEnterUserIcon = nobleEnterUserIcon;
    this.richIV = richIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewNobleJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewNobleJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_noble_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewNobleJoinRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked before the cast below, so a root lacking enterUserTire reports that missing view
      // even when the root is not a FrameLayout.
      id = R.id.enterUserTire;
      UserHeadWearView enterUserTire = ViewBindings.findChildViewById(rootView, id);
      if (enterUserTire == null) {
        break missingId;
      }

      // The root frame itself is the flNewNobleVip view.
      FrameLayout flNewNobleVip = (FrameLayout) rootView;

      id = R.id.iv_new_noble_vip_bg;
      ImageView ivNewNobleVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNobleVipBg == null) {
        break missingId;
      }

      id = R.id.iv_new_noble_vip_content;
      TextView ivNewNobleVipContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNobleVipContent == null) {
        break missingId;
      }

      id = R.id.noble_enter_LL;
      LinearLayout nobleEnterLL = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterLL == null) {
        break missingId;
      }

      id = R.id.nobleEnterUserIcon;
      RoundImageView nobleEnterUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserIcon == null) {
        break missingId;
      }

      id = R.id.rich_i_v;
      ImageView richIV = ViewBindings.findChildViewById(rootView, id);
      if (richIV == null) {
        break missingId;
      }

      // The earlier cast of the same root already passed, so this second cast cannot fail.
      return new IncludeNewNobleJoinRoomBinding((FrameLayout) rootView, enterUserTire, flNewNobleVip,
          ivNewNobleVipBg, ivNewNobleVipContent, nobleEnterLL, nobleEnterUserIcon, richIV);
    }
    // The id is that of the lookup that failed; flNewNobleVip is never looked up, so it never
    // appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
