/*
 * Binds the seven_game_banner layout, a ConstraintLayout holding an ImageView, two text views and
 * a CircleImageView. inflate loads the layout and hands its root to bind. bind finds the four
 * views by id and builds the binding through the private constructor. getRoot returns the
 * ConstraintLayout itself, so callers can add the whole banner to a container.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class SevenGameBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diamondsIcon;

  @NonNull
  public final TextView rewardValue;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView winTv;

  private SevenGameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diamondsIcon, @NonNull TextView rewardValue,
      @NonNull CircleImageView userIcon, @NonNull TextView winTv) {
    this.rootView = rootView;
    this.diamondsIcon = diamondsIcon;
    this.rewardValue = rewardValue;
    this.userIcon = userIcon;
    this.winTv = winTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only shapes the layout params; when attachToParent is
    // true the addView call attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.seven_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenGameBannerBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order diamondsIcon, rewardValue, user_icon, winTv. The first null
    // ends the block with id still holding that id, so the error names the earliest missing view.
    missingId: {
      id = R.id.diamondsIcon;
      ImageView diamondsIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondsIcon == null) {
        break missingId;
      }

      id = R.id.rewardValue;
      TextView rewardValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardValue == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Typed by the variable, so a view under this id that is not a CircleImageView fails with
      // ClassCastException rather than being reported as missing.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.winTv;
      TextView winTv = ViewBindings.findChildViewById(rootView, id);
      if (winTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SevenGameBannerBinding((ConstraintLayout) rootView, diamondsIcon, rewardValue,
          userIcon, winTv);
    }
    // The resource name, such as com.elnetro:id/winTv, makes the message point at the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
