/*
 * Builds a holder for a RelativeLayout-rooted list item and exposes its four child views as final
 * fields. Both inflate overloads end in bind, which looks up each child by ID in field order. If
 * every child is found, bind constructs the holder; otherwise it throws a NullPointerException
 * naming the first absent ID. Callers read the views straight from the fields, which are never
 * reassigned after the private constructor sets them.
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFriendsAndFollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView nickTV;

  private ItemFriendsAndFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull AgeGenderView agv, @NonNull ImageView badgeIV, @NonNull CircleImageView civ,
      @NonNull TextView nickTV) {
    this.rootView = rootView;
    this.agv = agv;
    this.badgeIV = badgeIV;
    this.civ = civ;
    this.nickTV = nickTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsAndFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsAndFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout params while leaving the view
    // unattached; addView below then does the attaching. When attachToParent is true, parent must
    // be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_friends_and_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsAndFollowingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.agv;
      // findChildViewById returns null for an absent ID instead of throwing, so each null check
      // below is the failure path. If the view found is not an AgeGenderView, the cast throws a
      // ClassCastException instead.
      AgeGenderView agv = ((AgeGenderView) ViewBindings.findChildViewById(rootView, id));
      if (agv == null) {
        break missingId;
      }

      id = R.id.badgeIV;
      ImageView badgeIV = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.civ;
      CircleImageView civ = ((CircleImageView) ViewBindings.findChildViewById(rootView, id));
      if (civ == null) {
        break missingId;
      }

      id = R.id.nickTV;
      TextView nickTV = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (nickTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFriendsAndFollowingBinding((RelativeLayout) rootView, agv, badgeIV, civ,
          nickTV);
    }
    // Example: if both badgeIV and nickTV are absent, the lookups stop at badgeIV, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
