/*
 * Binds the pk_user_sit_item layout to typed fields: inflate builds the tree and passes its root
 * to bind, which finds seven child views by id and hands them, with the RelativeLayout root, to
 * the private constructor. Callers that already hold an inflated tree call bind directly. Either
 * way, the first absent id stops construction with an exception, so a returned binding has every
 * field set.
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
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.WaveRippleNewView;

import androidx.viewbinding.ViewBindings;

public final class PkUserSitItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sitBg;

  @NonNull
  public final FrameLayout userCircleFl;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userValue;

  @NonNull
  public final LinearLayout userValueLL;

  @NonNull
  public final WaveRippleNewView wRippleView;

  private PkUserSitItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sitBg,
      @NonNull FrameLayout userCircleFl, @NonNull RoundImageView userIcon,
      @NonNull TextView userName, @NonNull TextView userValue,
      @NonNull LinearLayout userValueLL, @NonNull WaveRippleNewView wRippleView) {
    this.rootView = rootView;
    this.sitBg = sitBg;
    this.userCircleFl = userCircleFl;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userValue = userValue;
    this.userValueLL = userValueLL;
    this.wRippleView = wRippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkUserSitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root, and no parent layout params are applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkUserSitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is always false here: with true the inflater would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.pk_user_sit_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkUserSitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If sit_bg and userCircleFl are found but user_icon is not,
      // id is left at R.id.user_icon and that name is reported.
      id = R.id.sit_bg;
      ImageView sitBg = ViewBindings.findChildViewById(rootView, id);
      if (sitBg == null) {
        break missingId;
      }

      id = R.id.userCircleFl;
      FrameLayout userCircleFl = ViewBindings.findChildViewById(rootView, id);
      if (userCircleFl == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_value;
      TextView userValue = ViewBindings.findChildViewById(rootView, id);
      if (userValue == null) {
        break missingId;
      }

      id = R.id.user_value_ll;
      LinearLayout userValueLL = ViewBindings.findChildViewById(rootView, id);
      if (userValueLL == null) {
        break missingId;
      }

      id = R.id.w_ripple_view;
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new PkUserSitItemBinding((RelativeLayout) rootView, sitBg, userCircleFl, userIcon,
          userName, userValue, userValueLL, wRippleView);
    }
    // Only a break reaches this point. getResourceName gives the id as a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
