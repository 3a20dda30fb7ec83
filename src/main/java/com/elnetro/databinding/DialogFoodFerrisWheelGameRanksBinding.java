/*
 * Binds the ranks dialog layout to typed view fields. inflate loads the layout and passes its root
 * to bind. bind looks up seven child views by ID in a fixed order and builds the binding only when
 * all of them are found. The first ID that finds nothing stops the lookups and is reported by
 * resource name in a NullPointerException, so a partly filled binding is never returned. The root
 * must be a LikeDouYinFrameLayout, because bind casts it before calling the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFoodFerrisWheelGameRanksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final LinearLayout dailyRankLayout;

  @NonNull
  public final TextView dailyRankTV;

  @NonNull
  public final View dailyRankView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout weeklyRankLayout;

  @NonNull
  public final TextView weeklyRankTV;

  @NonNull
  public final View weeklyRankView;

  private DialogFoodFerrisWheelGameRanksBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull LinearLayout dailyRankLayout, @NonNull TextView dailyRankTV,
      @NonNull View dailyRankView, @NonNull RecyclerView recycler,
      @NonNull LinearLayout weeklyRankLayout, @NonNull TextView weeklyRankTV,
      @NonNull View weeklyRankView) {
    this.rootView = rootView;
    this.dailyRankLayout = dailyRankLayout;
    this.dailyRankTV = dailyRankTV;
    this.dailyRankView = dailyRankView;
    this.recycler = recycler;
    this.weeklyRankLayout = weeklyRankLayout;
    this.weeklyRankTV = weeklyRankTV;
    this.weeklyRankView = weeklyRankView;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodFerrisWheelGameRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent to build layout params
    // for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this call returns the layout's own root rather than
    // the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_food_ferris_wheel_game_ranks, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameRanksBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in field order, and each one overwrites id before it is tried, so id names
    // the view that failed when the block is left.
    missingId: {
      id = R.id.dailyRankLayout;
      LinearLayout dailyRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankLayout == null) {
        break missingId;
      }

      id = R.id.dailyRankTV;
      TextView dailyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankTV == null) {
        break missingId;
      }

      id = R.id.dailyRankView;
      View dailyRankView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.weeklyRankLayout;
      LinearLayout weeklyRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankLayout == null) {
        break missingId;
      }

      id = R.id.weeklyRankTV;
      TextView weeklyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankTV == null) {
        break missingId;
      }

      id = R.id.weeklyRankView;
      View weeklyRankView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankView == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LikeDouYinFrameLayout, for example
      // when bind is given the root of a different layout.
      return new DialogFoodFerrisWheelGameRanksBinding((LikeDouYinFrameLayout) rootView,
          dailyRankLayout, dailyRankTV, dailyRankView, recycler, weeklyRankLayout, weeklyRankTV,
          weeklyRankView);
    }
    // Reached only through a break: if dailyRankLayout and dailyRankTV are found but dailyRankView
    // is not, id is R.id.dailyRankView and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
