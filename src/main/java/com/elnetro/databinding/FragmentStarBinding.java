/*
 * Binds the fragment_star layout, whose root must be a FrameLayout holding a RecyclerView with id
 * starRecyclerView. The inflate overloads build the tree and pass its root to bind. bind looks up
 * that single child and either wraps both views or throws, naming the missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView starRecyclerView;

  private FragmentStarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView starRecyclerView) {
    this.rootView = rootView;
    this.starRecyclerView = starRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is left to the check below, so
    // bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.starRecyclerView;
      RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, R.id.starRecyclerView);
      if (starRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the child lookup, so a wrong root type fails with
      // ClassCastException only when the child was found.
      return new FragmentStarBinding((FrameLayout) rootView, starRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
