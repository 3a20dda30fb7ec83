/*
 * Wraps the opcuy_badge_item layout, whose root is a LinearLayout, in a holder with typed
 * references to its badgeIcon ImageView and badgeState TextView. Either inflate overload builds
 * the view tree and passes it to bind. bind resolves both children by ID and builds the holder,
 * and it also works on a tree inflated elsewhere. The fields are final and set once in the private
 * constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class OpcuyBadgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeState;

  private OpcuyBadgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull TextView badgeState) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeState = badgeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpcuyBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpcuyBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the root take layout params from parent, and
    // the addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.opcuy_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpcuyBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. For example, if
    // badgeIcon is found but badgeState is not, the message reports badgeState.
    missingId: {
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeState;
      TextView badgeState = ViewBindings.findChildViewById(rootView, id);
      if (badgeState == null) {
        break missingId;
      }

      return new OpcuyBadgeItemBinding((LinearLayout) rootView, badgeIcon, badgeState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
