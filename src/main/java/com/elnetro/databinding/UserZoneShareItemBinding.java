/*
 * Binds the user_zone_share_item layout's icon and name views into one object. bind fills its
 * final fields, either from a view tree that inflate just built or from one the caller already
 * has.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.FilterImageView;

import androidx.viewbinding.ViewBindings;

public final class UserZoneShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private UserZoneShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull FilterImageView shareIcon, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserZoneShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserZoneShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root goes to bind whether or not it is
    // attached. Attaching happens afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_zone_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserZoneShareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // shareIcon is checked before shareName, so if both are missing, the exception names only
    // shareIcon.
    missingId: {
      id = R.id.shareIcon;
      FilterImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareName;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only type check made on it.
      return new UserZoneShareItemBinding((LinearLayout) rootView, shareIcon, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
