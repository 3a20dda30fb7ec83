/*
 * Binds the item_related_header_recycler layout: a LinearLayout root with a round image and two
 * text views. inflate creates the tree and passes the root to bind, which finds the three children
 * by ID and returns them with the root; the root also fills rootLL. A missing child makes bind
 * throw a NullPointerException naming its ID.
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
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRelatedHeaderRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView joinTV;

  @NonNull
  public final TextView nickTV;

  @NonNull
  public final LinearLayout rootLL;

  private ItemRelatedHeaderRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull TextView joinTV, @NonNull TextView nickTV,
      @NonNull LinearLayout rootLL) {
    this.rootView = rootView;
    this.civ = civ;
    this.joinTV = joinTV;
    this.nickTV = nickTV;
    this.rootLL = rootLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedHeaderRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_related_header_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedHeaderRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.joinTV;
      TextView joinTV = ViewBindings.findChildViewById(rootView, id);
      if (joinTV == null) {
        break missingId;
      }

      id = R.id.nickTV;
      TextView nickTV = ViewBindings.findChildViewById(rootView, id);
      if (nickTV == null) {
        break missingId;
      }

      // rootLL is the root cast to LinearLayout, not a child, so rootLL and rootView hold the same
      // object. This cast comes after the lookups, so a missing child is reported first.
      LinearLayout rootLL = (LinearLayout) rootView;

      return new ItemRelatedHeaderRecyclerBinding((LinearLayout) rootView, civ, joinTV, nickTV,
          rootLL);
    }
    // For example, a missing nickTV leaves id at R.id.nickTV, so the message names nickTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
