/*
 * Binds meeting_layout, a RelativeLayout root containing a RecyclerView. bind has only one real
 * lookup, for recyclerView, because drawerLayout is the root itself. A missing recyclerView id is
 * therefore the only way to reach the NullPointerException, which names it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class MeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and as the value of getRoot, exposed under a second field name.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MeetingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast rather than looked up, so it cannot be null. A root that is not a RelativeLayout
      // throws a ClassCastException here, before recyclerView is searched.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as drawerLayout.
      return new MeetingLayoutBinding((RelativeLayout) rootView, drawerLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
