/*
 * Binds the activity_y_y_s_follow_message layout to five typed child views under a LinearLayout
 * root. inflate builds the layout and calls bind. bind resolves each child by id in a fixed order
 * and throws, naming the first id it cannot find, before the private constructor can run. A
 * returned binding therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYYSFollowMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSystemMessage;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityYYSFollowMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvSystemMessage, @NonNull View statusView,
      @NonNull TextView title, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSystemMessage = rvSystemMessage;
    this.statusView = statusView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYYSFollowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYYSFollowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment forced off lets the root take the parent's layout params
    // while still being the value returned.
    View root = inflater.inflate(R.layout.activity_y_y_s_follow_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYYSFollowMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSystemMessage;
      RecyclerView rvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemMessage == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // This id constant comes from androidx.core's R class rather than the app's. The layout's
      // title view must carry that id for the lookup to succeed.
      id = androidx.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the cast requires the root to be a LinearLayout.
      return new ActivityYYSFollowMessageBinding((LinearLayout) rootView, ivBack, rvSystemMessage,
          statusView, title, toolbar);
    }
    // Only reached through a break, so id holds the failed lookup's id and getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
