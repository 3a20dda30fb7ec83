/*
 * Holds the views of one item_family_contribution_rank layout, rooted in a RelativeLayout, with
 * six child views: two image views, a CircleImageView and three text views. Inflation goes through
 * either inflate overload into bind, and bind searches for each child in declaration order. If
 * every child is present, bind builds the instance, and from then on its public final fields and
 * getRoot all refer to views in that single inflated tree. If any child is absent, bind throws
 * instead of returning a partial binding.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFamilyContributionRankBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot with the narrower RelativeLayout type that the covariant
   * override allows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crownIV;

  /**
   * Typed as the custom CircleImageView, so the layout must declare familyHeadCIV as that class or
   * a subclass of it.
   */
  @NonNull
  public final CircleImageView familyHeadCIV;

  @NonNull
  public final TextView familyNoticeTV;

  @NonNull
  public final TextView familyPeopleTV;

  @NonNull
  public final TextView familyTitleTV;

  @NonNull
  public final ImageView flagIV;

  /**
   * Private; the argument order matches the order in which bind looks up the views.
   */
  private ItemFamilyContributionRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crownIV, @NonNull CircleImageView familyHeadCIV,
      @NonNull TextView familyNoticeTV, @NonNull TextView familyPeopleTV,
      @NonNull TextView familyTitleTV, @NonNull ImageView flagIV) {
    this.rootView = rootView;
    this.crownIV = crownIV;
    this.familyHeadCIV = familyHeadCIV;
    this.familyNoticeTV = familyNoticeTV;
    this.familyPeopleTV = familyPeopleTV;
    this.familyTitleTV = familyTitleTV;
    this.flagIV = flagIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyContributionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyContributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root for bind. The
    // parent is only used to build layout params, and it is attached by hand below when asked.
    View root = inflater.inflate(R.layout.item_family_contribution_rank, parent, false);
    if (attachToParent) {
      // This point is reached only when attachToParent is true, so parent must be non-null here,
      // or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyContributionRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run from crownIV to flagIV, and the first null result breaks out with id naming
    // that view.
    missingId: {
      id = R.id.crownIV;
      ImageView crownIV = ViewBindings.findChildViewById(rootView, id);
      if (crownIV == null) {
        break missingId;
      }

      id = R.id.familyHeadCIV;
      CircleImageView familyHeadCIV = ViewBindings.findChildViewById(rootView, id);
      if (familyHeadCIV == null) {
        break missingId;
      }

      id = R.id.familyNoticeTV;
      TextView familyNoticeTV = ViewBindings.findChildViewById(rootView, id);
      if (familyNoticeTV == null) {
        break missingId;
      }

      id = R.id.familyPeopleTV;
      TextView familyPeopleTV = ViewBindings.findChildViewById(rootView, id);
      if (familyPeopleTV == null) {
        break missingId;
      }

      id = R.id.familyTitleTV;
      TextView familyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (familyTitleTV == null) {
        break missingId;
      }

      id = R.id.flagIV;
      ImageView flagIV = ViewBindings.findChildViewById(rootView, id);
      if (flagIV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast then requires the inflated root to
      // be a RelativeLayout.
      return new ItemFamilyContributionRankBinding((RelativeLayout) rootView, crownIV,
          familyHeadCIV, familyNoticeTV, familyPeopleTV, familyTitleTV, flagIV);
    }
    // If both familyNoticeTV and flagIV are missing, only familyNoticeTV is reported, because the
    // search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
