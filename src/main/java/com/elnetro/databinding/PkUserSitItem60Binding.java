/*
 * Binds the pk_user_sit_item_60 layout, a RelativeLayout root with seven required children, among
 * them the custom RoundImageView and WaveRippleNewView widgets. Either inflate overload produces
 * the tree and calls bind. bind resolves each child by ID in field order and builds the holder
 * only when all are present, naming the first missing ID in a NullPointerException. The fields are
 * final and public, so callers reach the views directly.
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
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.WaveRippleNewView;

public final class PkUserSitItem60Binding implements ViewBinding {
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

  /**
   * This field is declared with the custom WaveRippleNewView type, so the view under w_ripple_view
   * must be that class or a subclass of it, or bind fails at the assignment.
   */
  @NonNull
  public final WaveRippleNewView wRippleView;

  /**
   * The eight parameters are matched by position, and userName and userValue are both TextView, so
   * swapping them at the call site in bind would compile silently.
   */
  private PkUserSitItem60Binding(@NonNull RelativeLayout rootView, @NonNull ImageView sitBg,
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
  public static PkUserSitItem60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkUserSitItem60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, and the attach happens in
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_user_sit_item_60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkUserSitItem60Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. If sit_bg through user_value resolve but
    // user_value_l_l does not, the break leaves id at R.id.user_value_l_l and the message names
    // it, and the later w_ripple_view is never checked.
    missingId: {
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

      id = R.id.userIcon;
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

      id = R.id.user_value_l_l;
      LinearLayout userValueLL = ViewBindings.findChildViewById(rootView, id);
      if (userValueLL == null) {
        break missingId;
      }

      id = R.id.w_ripple_view;
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      return new PkUserSitItem60Binding((RelativeLayout) rootView, sitBg, userCircleFl, userIcon,
          userName, userValue, userValueLL, wRippleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
