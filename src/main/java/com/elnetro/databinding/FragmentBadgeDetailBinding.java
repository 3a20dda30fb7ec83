/*
 * Binds the badge detail layout to typed references for its seven required child views and its
 * RelativeLayout root. Callers either inflate, which builds the view tree from
 * R.layout.fragment_badge_detail and then hands it to bind, or call bind directly on a tree they
 * already have. bind resolves every child by ID in a fixed order and constructs the binding only
 * when all of them are found. Each field is final and set once, so a binding always refers to a
 * single view tree.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBadgeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final TextView conditionTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final LinearLayout stageLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded.
   */
  private FragmentBadgeDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeIV,
      @NonNull TextView conditionTV, @NonNull TextView dateTV, @NonNull TextView desTV,
      @NonNull TextView progressTV, @NonNull LinearLayout stageLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.conditionTV = conditionTV;
    this.dateTV = dateTV;
    this.desTV = desTV;
    this.progressTV = progressTV;
    this.stageLL = stageLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view, which happens separately below. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.conditionTV;
      TextView conditionTV = ViewBindings.findChildViewById(rootView, id);
      if (conditionTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.stageLL;
      LinearLayout stageLL = ViewBindings.findChildViewById(rootView, id);
      if (stageLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentBadgeDetailBinding((RelativeLayout) rootView, badgeIV, conditionTV, dateTV,
          desTV, progressTV, stageLL, titleTV);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if badgeIV
    // and conditionTV are found but dateTV is not, id holds R.id.dateTV and the message names it
    // as package:id/dateTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
