/*
 * Binds the item_follow_msg layout: a LinearLayout root containing three TextViews, a
 * CircleImageView and a RelativeLayout. Both inflate overloads end in bind, and bind can also wrap
 * a view inflated elsewhere. bind looks up all five children before it creates the binding, so
 * every public field of a returned instance is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemFollowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final CircleImageView riv;

  /**
   * A RelativeLayout found by ID, whereas the root is a LinearLayout, so this is a separate view
   * from getRoot().
   */
  @NonNull
  public final RelativeLayout rootLL;

  @NonNull
  public final TextView timeTV;

  /**
   * Private; bind passes the five children in field order after checking each one for null.
   */
  private ItemFollowMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView followTV, @NonNull CircleImageView riv, @NonNull RelativeLayout rootLL,
      @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.content = content;
    this.followTV = followTV;
    this.riv = riv;
    this.rootLL = rootLL;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view, so bind receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_follow_msg, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order content, followTV, riv, rootLL, timeTV, and the first null exits
    // with id set to that view's ID.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.riv;
      CircleImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rootLL;
      // A view with ID rootLL whose type is not RelativeLayout throws ClassCastException at this
      // assignment instead of reaching the null check.
      RelativeLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      return new ItemFollowMsgBinding((LinearLayout) rootView, content, followTV, riv, rootLL,
          timeTV);
    }
    // Example: if riv is missing, content and followTV were found but are dropped, id is R.id.riv,
    // and the message names riv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
