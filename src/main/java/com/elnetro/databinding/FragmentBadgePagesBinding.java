/*
 * Binds the badge pages layout to public final fields: a RelativeLayout root with five required
 * children, two TextViews and three ImageViews. inflate builds the tree from
 * R.layout.fragment_badge_pages, optionally adds it to a parent, and then delegates to bind. bind
 * looks up each child by ID and throws as soon as one is absent.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentBadgePagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeIV;

  private FragmentBadgePagesBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeDesc,
      @NonNull ImageView badgeIcon, @NonNull TextView badgeName, @NonNull ImageView closeBtn,
      @NonNull ImageView closeIV) {
    this.rootView = rootView;
    this.badgeDesc = badgeDesc;
    this.badgeIcon = badgeIcon;
    this.badgeName = badgeName;
    this.closeBtn = closeBtn;
    this.closeIV = closeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentBadgePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_badge_pages, parent, false);
    // Attaching happens before bind runs, so if a required child is missing, the exception is
    // thrown after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgePagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that was just tried.
    missingId: {
      id = R.id.badge_desc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentBadgePagesBinding((RelativeLayout) rootView, badgeDesc, badgeIcon,
          badgeName, closeBtn, closeIV);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example,
    // R.id.closeIV gives a name ending in id/closeIV, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
