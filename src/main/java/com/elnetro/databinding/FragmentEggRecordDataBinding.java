/*
 * Binds the egg record layout, a ConstraintLayout root holding a TwinklingRefreshLayout and a
 * RecyclerView, to typed fields. inflate builds the tree from R.layout.fragment_egg_record_data
 * and passes it to bind. bind requires both children by ID and throws naming the first one
 * missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentEggRecordDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshLuckRank;

  @NonNull
  public final RecyclerView rvLuckRank;

  private FragmentEggRecordDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwinklingRefreshLayout refreshLuckRank, @NonNull RecyclerView rvLuckRank) {
    this.rootView = rootView;
    this.refreshLuckRank = refreshLuckRank;
    this.rvLuckRank = rvLuckRank;
  }

  /**
   * Returns ConstraintLayout, narrowing the View return type declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEggRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEggRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_egg_record_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEggRecordDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // refreshLuckRank is checked first, so if both children are absent the message names
      // refreshLuckRank, not rv_luck_rank.
      id = R.id.refreshLuckRank;
      TwinklingRefreshLayout refreshLuckRank = ViewBindings.findChildViewById(rootView, id);
      if (refreshLuckRank == null) {
        break missingId;
      }

      id = R.id.rv_luck_rank;
      RecyclerView rvLuckRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLuckRank == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a tree with these IDs but a different root type
      // fails here.
      return new FragmentEggRecordDataBinding((ConstraintLayout) rootView, refreshLuckRank,
          rvLuckRank);
    }
    // getResourceName resolves the failed id, for example into a name ending in id/rv_luck_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
