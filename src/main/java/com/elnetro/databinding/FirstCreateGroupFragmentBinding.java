/*
 * Binds the first_create_group_fragment layout, whose RelativeLayout root holds a TextView and a
 * RecyclerView that callers reach through public final fields. inflate hands the root to bind,
 * which checks both ids and throws on the first missing one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FirstCreateGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createGroupFirstStep;

  /**
   * Typed as the androidx RecyclerView, so the view under this id must be of that class or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView firstRecycleView;

  private FirstCreateGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createGroupFirstStep, @NonNull RecyclerView firstRecycleView) {
    this.rootView = rootView;
    this.createGroupFirstStep = createGroupFirstStep;
    this.firstRecycleView = firstRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstCreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstCreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.first_create_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstCreateGroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The TextView is checked before the RecyclerView, so if both are missing the message names
    // create_group_first_step.
    missingId: {
      id = R.id.create_group_first_step;
      TextView createGroupFirstStep = ViewBindings.findChildViewById(rootView, R.id.create_group_first_step);
      if (createGroupFirstStep == null) {
        break missingId;
      }

      id = R.id.first_recycleView;
      RecyclerView firstRecycleView = ViewBindings.findChildViewById(rootView, R.id.first_recycleView);
      if (firstRecycleView == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type.
      return new FirstCreateGroupFragmentBinding((RelativeLayout) rootView, createGroupFirstStep,
          firstRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
